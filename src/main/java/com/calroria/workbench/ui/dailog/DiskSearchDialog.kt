/*
 * Shows a dialog pinned to the top of its window with an expanded search box. Submitting a query
 * clears focus, passes the text to the registered listener and closes the dialog.
 * setOnSearchListener must be called before the user can submit, because the submit path
 * dereferences the listener without a null check.
 */
package com.calroria.workbench.ui.dailog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.SearchView

import com.calroria.workbench.R

class DiskSearchDialog(context: Context) : Dialog(context, R.style.view_dialog) {
    private var mSearchView: SearchView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_disk_search)
        mSearchView = findViewById(R.id.search_view)
        window!!.attributes.gravity = Gravity.TOP
        initView()
    }

    /**
     * Disables iconified mode, both as the default and for the current state, so the field opens
     * expanded. It also requests focus so typing can start at once.
     */
    private fun initView() {
        mSearchView!!.setIconifiedByDefault(false)
        mSearchView!!.isSubmitButtonEnabled = false
        mSearchView!!.imeOptions = EditorInfo.IME_ACTION_SEARCH
        mSearchView!!.isIconified = false
        mSearchView!!.isFocusable = true
        mSearchView!!.requestFocusFromTouch()
        mSearchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false lets the SearchView also run its default submit action.
            override fun onQueryTextSubmit(query: String): Boolean {
                mSearchView!!.clearFocus()
                onSearchListener!!.OnSearchClick(query)
                dismiss()
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                TextUtils.isEmpty(newText)
                return false
            }
        })
    }

    /**
     * Stays null until setOnSearchListener is called, and nothing resets it afterwards.
     */
    private var onSearchListener: OnSearchListener? = null
    fun setOnSearchListener(onSearchListener: OnSearchListener?) {
        this.onSearchListener = onSearchListener
    }

    interface OnSearchListener {
        fun OnSearchClick(query: String)
    }
}
