/*
 * Runs a project add-or-edit form: it reads a project id and state from its arguments, loads that
 * project's details when an id is present, and lets the user pick a manager, an info person and a
 * set of staff through pickers that report back through onActivityResult. The picked users live in
 * operator, infoOperator and allowUsers, which the avatar views, the staff grid and the save step
 * all read. Saving starts when eventViewModel.proEditEvent delivers true: checkInfo must pass,
 * then a map built from the form is sent as an add when proId is empty or as an update otherwise.
 * A non-zero project state locks the three text fields and turns every ProxyClick handler and
 * staff-grid click into a no-op.
 */
package com.calroria.project.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.calroria.base.ext.parseState
import com.calroria.base.ext.view.gone
import com.calroria.common.base.BaseFragment
import com.calroria.common.data.bean.User
import com.calroria.common.ext.hideSoftKeyboard
import com.calroria.common.ext.setNbOnItemClickListener
import com.calroria.common.ext.showToast
import com.calroria.common.room.repository.PmsRepository
import com.calroria.common.util.AppDatePicker
import com.calroria.common.util.AppImageLoader
import com.calroria.common.util.AppRoute
import com.calroria.common.util.CacheUtil
import com.calroria.common.util.DateUtil
import com.calroria.common.util.DatetimeUtil
import com.calroria.common.util.JsonUtil
import com.calroria.common.weight.customview.AvatarView
import com.calroria.project.R
import com.calroria.project.databinding.FragmentProEditBinding
import com.calroria.project.ui.adapter.AllowUserAdapter
import com.calroria.project.viewmodel.request.ReqAddProVM
import com.calroria.project.viewmodel.state.ProjectViewModel

class ProjectEditFragment : BaseFragment<ProjectViewModel, FragmentProEditBinding>() {
    override fun layoutId(): Int =  R.layout.fragment_pro_edit

    companion object {
        /**
         * The "projectId" and "projectState" keys must match the ones initView reads back; a blank
         * projectId makes the fragment create a new project instead of editing one.
         */
        fun newInstance(projectId: String ,  projectState : Int): ProjectEditFragment {
            val args = Bundle()
            args.putString("projectId", projectId)
            args.putInt("projectState", projectState)
            val fragment = ProjectEditFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds CHOOSE_MANAGE_USER or CHOOSE_INFO_USER while a single-user picker is open; it stays 0
     * until the first pick.
     */
    var chooseUserRole = 0
    var infoOperator: User? = null
    var operator: User? = null
    /**
     * 0 means editable; any other value locks the name, number and employer fields and disables
     * all pickers.
     */
    private var proState : Int = 0
    /**
     * The same list instance is handed to the adapter and rebuilt in place by the details observer
     * and the staff picker result, then pushed to the grid through setupAllowView.
     */
    var allowUsers = arrayListOf<User>()
    private val allowUserAdapter by lazy { AllowUserAdapter(allowUsers) }
    private var proId = ""
    /**
     * 108 doubles as the request and result code for both single pickers, while CHOOSE_INFO_USER
     * is only ever compared against chooseUserRole, never sent as a request code.
     */
    val CHOOSE_MANAGE_USER = 108
    val CHOOSE_INFO_USER = 100

    private val reqAddProVM: ReqAddProVM by viewModels()

    /** The form this fragment runs when a host (ProjectAddActivity) shows it in its own layout. */
    var form: View? = null
    /**
     * requireView() goes through getView(), so every findViewById in this class reads from form
     * once a host sets it and from the fragment's own view otherwise.
     */
    override fun getView(): View? = form ?: super.getView()

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar).gone()
        mDatabind.click = ProxyClick()
        arguments?.apply {
            proId = getString("projectId", "")
            proState = getInt("projectState", 0)
        }
        // Locking happens after the arguments are read, so proState here is already the passed-in
        // value.
        if(proState != 0){
            requireView().findViewById<EditText>(R.id.pro_name).isEnabled = false
            requireView().findViewById<EditText>(R.id.pro_num).isEnabled = false
            requireView().findViewById<EditText>(R.id.employer_per).isEnabled = false;
        }

        requireView().findViewById<RecyclerView>(R.id.allow_create_pro).apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // Five avatars per row; nested scrolling is off so the grid scrolls with the
            // surrounding page.
            layoutManager = GridLayoutManager(context, 5)
            adapter = allowUserAdapter
        }

        // Tapping any staff avatar reopens the multi-user picker with the whole current list as
        // JSON, or an empty string when no staff is chosen.
        allowUserAdapter.setNbOnItemClickListener { adapter, view, position ->
            if(proState == 0){
                val item = adapter.getItem(position) as User
                val json = if(allowUsers.size > 0){
                    JsonUtil.toJson(allowUsers).toString()
                }else{
                    ""
                }
                openAllowView(json)

            }
        }


        // Draws whatever users the fields already hold; on a fresh fragment operator and
        // infoOperator are null, so both avatars start hidden and the grid starts empty.
        setupOperatorView(operator)
        setupInfoOperatorView(infoOperator)
        setupAllowView()

    }

    override fun lazyLoadData() {
        // Details are only fetched for an existing project, and homeOrgId is asserted non-null, so
        // a missing org id throws here.
        if (proId.isNotEmpty()) reqAddProVM.projectDetails(CacheUtil.org.homeOrgId!!, proId)
    }

    override fun createObserver() {
           // Fills the form from the loaded project; the try around it means one failing step
           // skips all the fields after it but leaves those already set.
           reqAddProVM.projectDetailsResult.observe(viewLifecycleOwner) { state -> parseState(state, {
               try {
                   requireView().findViewById<EditText>(R.id.pro_name).setText(it.name)
                   requireView().findViewById<EditText>(R.id.pro_num).setText(it.proj?.projectCode)
                   requireView().findViewById<EditText>(R.id.employer_per).setText(it.proj?.employer)
                   requireView().findViewById<TextView>(R.id.create_time).text =
                       DatetimeUtil.formatDate(it.proj?.startTime, DatetimeUtil.DATE_PATTERN)
                   requireView().findViewById<TextView>(R.id.end_time).text =
                       DatetimeUtil.formatDate(it.proj?.endTime, DatetimeUtil.DATE_PATTERN)
                   // The manager is resolved through PmsRepository by id; if no user is found,
                   // setupOperatorView(null) clears operator and hides the avatar, so checkInfo
                   // will block saving until a manager is picked.
                   if(!it.projectManager.isNullOrEmpty()){
                       operator = context?.let { ctx -> PmsRepository(ctx).getUserById(it.projectManager!!) }
                       setupOperatorView(operator)
                   }
                   if(!it.projectReporter.isNullOrEmpty()){
                      infoOperator =  context?.let { ctx -> PmsRepository(ctx).getUserById(it.projectReporter!!) }
                       setupInfoOperatorView(infoOperator)

                   }

                   // allowUsers is cleared first, so a repeated delivery of the details result adds
                   // no duplicates. Ids with no local user are skipped.
                   if(!it.projectStaff.isNullOrEmpty()){
                          allowUsers.clear()
                          // Each staff id is looked up one by one, so staff ids [a, b, c] with no
                          // local user for b leave allowUsers as [userA, userC].
                          for (i in 0 until it.projectStaff?.size!!){
                              val user = context?.let { ctx -> PmsRepository(ctx).getUserById(it.projectStaff!![i]) }
                              if(user != null){
                                  allowUsers.add(user)
                              }
                          }
                       setupAllowView()
                   }
               } catch (e: Exception) {
                   e.printStackTrace()
               }

         }, {
               showToast(this, it.errorMsg.toString())
           }) }

        // An update leaves the user on the form, while a successful add below closes the host
        // activity.
        reqAddProVM.projectPutResult.observe(viewLifecycleOwner) { state -> parseState(state, {
            hideSoftKeyboard(activity)
            showToast(this, "修改成功")
        }, {
            showToast(this, it.errorMsg.toString())
        }) }

        reqAddProVM.getProjectAddResult.observe(viewLifecycleOwner) { state -> parseState(state, {
            showToast(this, "添加成功")
            activity?.finish()
        }, {
            showToast(this, it.errorMsg)
        }) }

        // A false event is ignored; a true one saves only when checkInfo passes.
        eventViewModel.proEditEvent.observe(viewLifecycleOwner) {
            if (it){
                if (checkInfo()){
                    val paramMap = HashMap<String, Any>();
                    paramMap.put("name", requireView().findViewById<EditText>(R.id.pro_name).text.toString())
                    paramMap.put("projectCode", requireView().findViewById<EditText>(R.id.pro_num).text.toString())
                    paramMap.put("startTime", requireView().findViewById<TextView>(R.id.create_time).text.toString())
                    paramMap.put("endTime", requireView().findViewById<TextView>(R.id.end_time).text.toString())
                    // checkInfo has already rejected a null operator or infoOperator, so these are
                    // non-null here; only their ids are still asserted.
                    paramMap.put("projectManager", operator!!.id!!)
                    paramMap.put("projectReporter", infoOperator!!.id!!)
                    // projectStaff is sent only when staff is chosen, as the list of their ids in
                    // grid order, so three chosen users give a three-id list.
                    if (allowUsers.size > 0){
                        val projectStaff = ArrayList<String?>()
                        for (i in 0 until allowUsers.size){
                            projectStaff.add(allowUsers[i].id)
                        }
                        paramMap.put("projectStaff", projectStaff)
                    }

                    paramMap.put("employer", requireView().findViewById<EditText>(R.id.employer_per).text.toString())
                    // projectId always goes in the map, as an empty string for a new project.
                    paramMap.put("projectId",proId)

                    // An empty proId means the form was opened without an existing project, so the
                    // map is sent as an add; otherwise it updates that project.
                    if (proId.isEmpty()) reqAddProVM.getProjectAdd(CacheUtil.org.homeOrgId!!, paramMap)
                    else reqAddProVM.projectPut(CacheUtil.org.homeOrgId!!, paramMap)
                }

            }
        }
    }

    /**
     * Assigns the field before drawing, so passing null both clears the chosen manager and hides
     * its avatar.
     */
    fun setupOperatorView(operator: User?){
        this.operator = operator
        if (operator == null) {
            requireView().findViewById<AvatarView>(R.id.pro_manager).setVisibility(View.GONE);
            return
        }
        requireView().findViewById<AvatarView>(R.id.pro_manager).setVisibility(View.VISIBLE);
        AppImageLoader.displayAvatar(
            operator.avatar,
            operator.nickname,
            requireView().findViewById<AvatarView>(R.id.pro_manager)
        )
    }

    /**
     * Same as setupOperatorView but for the info person slot and the info_pro avatar.
     */
    fun setupInfoOperatorView(operator: User?){
        this.infoOperator = operator
        if (operator == null) {
            requireView().findViewById<AvatarView>(R.id.info_pro).setVisibility(View.GONE);
            return
        }
        requireView().findViewById<AvatarView>(R.id.info_pro).setVisibility(View.VISIBLE);

        AppImageLoader.displayAvatar(
            operator.avatar,
            operator.nickname,
            requireView().findViewById<AvatarView>(R.id.info_pro)
        )
    }

    /**
     * Re-submits allowUsers to the adapter; it must be called after any change to the list for the
     * grid to show it.
     */
    fun setupAllowView(){
        allowUserAdapter.setList(allowUsers)
    }

    /**
     * Handlers bound through mDatabind.click in initView; each one does nothing unless proState is
     * 0.
     */
    inner class ProxyClick{
        fun startTime(){
            if(proState == 0){
                AppDatePicker.showDatePicker(requireView().findViewById<TextView>(R.id.create_time))
            }
        }
        /**
         * The end date can only be picked after a start date has been set.
         */
        fun endTime(){
            if(proState == 0){
                val text = requireView().findViewById<TextView>(R.id.create_time).text.toString()
                if(StringUtils.isTrimEmpty(text)){
                    showToast(this@ProjectEditFragment, "请先选择创建时间")
                    return
                }
                AppDatePicker.showDatePicker(
                    requireView().findViewById<TextView>(R.id.end_time),
                    AppDatePicker.OnDatePickerListener { _ ->
                        val endDate = DateUtil.parseDate(requireView().findViewById<TextView>(R.id.end_time).text.toString())
                        val startDate = DateUtil.parseDate(requireView().findViewById<TextView>(R.id.create_time).text.toString())
                        // Runs after the picker has written its date: an end day earlier than the
                        // start day gets a toast and the end field is cleared again, while an
                        // equal day is kept.
                        if (endDate.before(startDate)) {
                            showToast(this@ProjectEditFragment, "结束时间应大于创建时间")
                            requireView().findViewById<TextView>(R.id.end_time).text = ""
                        }
                    }
                )
            }
        }
        fun manager(){
            if(proState == 0){
                // The current manager, if any, is passed as JSON so the picker can show it as
                // preselected; none gives an empty string.
                val json = if(operator != null){
                    JsonUtil.toJson(operator).toString()
                }else{
                    ""
                }
                openOperatorView(json, CHOOSE_MANAGE_USER)
            }
        }
        fun infoPer(){
            if(proState == 0){
                val json = if(infoOperator != null){
                    JsonUtil.toJson(infoOperator).toString()
                }else{
                    ""
                }
                openOperatorView(json, CHOOSE_INFO_USER)
            }
        }
        fun member(){
            if(proState == 0){
                val json = if(allowUsers.size > 0){
                    JsonUtil.toJson(allowUsers).toString()
                }else{
                    ""
                }
                openAllowView(json)
            }
        }
    }

    private fun openOperatorView(json: String, role: Int) {
        // chooseUserRole must be written before the picker opens: onActivityResult reads it back to
        // route the chosen user to the manager or info-person slot.
        chooseUserRole = role

        // The request code is always 108 whatever role is; the last argument is true only when
        // picking the manager.
        AppRoute.openChooseOrgManagerUserView(activity,108, true, json, chooseUserRole == CHOOSE_MANAGE_USER);

    }

    /**
     * Request code 109 is what onActivityResult matches to replace the whole staff list with the
     * picker's result.
     */
    private fun openAllowView(json: String) {
        AppRoute.openChooseUserView(activity, 109 , false, json)
    }



    /**
     * Checks run in form order and the first failure shows its toast and returns false, so only
     * one message shows at a time; the info person is only checked once a manager is set.
     */
    private fun checkInfo(): Boolean{
        if (StringUtils.isTrimEmpty(requireView().findViewById<EditText>(R.id.pro_name).text.toString())){
            showToast(this, "请输入项目名称")
            return false
        }
        if(StringUtils.isTrimEmpty(requireView().findViewById<EditText>(R.id.pro_num).text.toString())){
            showToast(this, "请输入项目编号")
            return false
        }
        if (StringUtils.isTrimEmpty(requireView().findViewById<EditText>(R.id.employer_per).text.toString())){
            showToast(this, "请输入发包人")
            return false
        }
        if (StringUtils.isTrimEmpty(requireView().findViewById<TextView>(R.id.create_time).text.toString())){
            showToast(this, "创建时间")
            return false
        }
        if (StringUtils.isTrimEmpty(requireView().findViewById<TextView>(R.id.end_time).text.toString())){
            showToast(this, "结束时间")
            return false
        }
        if(operator == null){
            showToast(this, "选择项目经理")
            return false
        }else {
            if(infoOperator == null) {
                showToast(this, "选择信息员")
                return false
            }
        }



        return true
    }

    /**
     * The role parameter here is chooseUserRole (100 or 108), not the activity result code. The
     * current role is cleared first, so a single-pick result that fails to parse leaves that role
     * empty rather than stale.
     */
    private fun onUserChosen(role: Int, data: Intent){
        // A result without isSingle set to true only clears the current role's user and sets
        // nothing new.
        val isSingle = data.getBooleanExtra("isSingle", false)

        if (CHOOSE_MANAGE_USER == role){
            setupOperatorView(null)
        }else if(CHOOSE_INFO_USER == role){
            setupInfoOperatorView(null)
        }

        if (isSingle){
            val users = data.getStringExtra("chooseUser")
            val itemList: List<User>?
            try {
                itemList = JsonUtil.toList(
                    users,
                    User::class.java
                )

                // Only the first user of the returned list is used; a failed parse or empty list
                // lands in the catch and leaves the role cleared.
                val item = itemList!![0]
                // role 用于区分返回的是管理员还是信息员
                if (CHOOSE_MANAGE_USER == role){
                    operator = item
                    setupOperatorView(operator)
                }else if(CHOOSE_INFO_USER == role){
                    infoOperator = item
                    setupInfoOperatorView(infoOperator)
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Each picker answers with a result code equal to its request code; any other code or a null
     * intent is ignored, leaving current choices untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == 108){
            if(resultCode == 108 && data != null){
                // The 108 launch code can't tell manager from info person, so chooseUserRole, set in
                // openOperatorView just before launching, carries which role was being picked.
                onUserChosen(chooseUserRole, data)
            }

        }
        else  if(requestCode == 109){
            if(resultCode == 109 && data != null){
                val users = data.getStringExtra("chooseUser")
                // The list is cleared before parsing, so a result that fails to parse leaves the
                // staff list empty, and setupAllowView still runs to show that.
                allowUsers.clear()
                try {
                    var itemList = JsonUtil.toList(
                        users,
                        User::class.java
                    )
                    allowUsers.addAll(itemList!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                setupAllowView()
            }
        }
    }

}
