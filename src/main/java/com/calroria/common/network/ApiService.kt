/*
 * Declares the backend endpoints as Retrofit suspend functions, each bound to one HTTP method and
 * a path relative to NetworkApi's base URL, with Gson turning bodies and answers to and from JSON.
 * Organisation-scoped paths start with org/{orgId}, while some edit and delete calls address the
 * record by its id alone. @JvmSuppressWildcards stops Kotlin from turning generic parameters such
 * as HashMap<String, Any> into wildcard types, which Retrofit rejects. Callers run these from
 * coroutines and read the ApiResponse wrapper, except where a raw Response is returned.
 */
package com.calroria.common.network

import com.calroria.common.data.bean.*
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.*

/**
 * The app's backend. Every call but the raw loadSSCode answers ApiResponse; the user calls carry the
 * token that NetworkApi adds.
 */
@JvmSuppressWildcards
interface ApiService {

    // user and login
    @POST("user/login")
    suspend fun login(@Body params: HashMap<String, Any?>): ApiResponse<Account>

    /** A code to the phone; HTTP 200 means sent. */
    @GET("sms/code")
    suspend fun loadSSCode(@Query("phone") phone: String): Response<ResponseBody>

    // The body map is sent as JSON; the answer's data is a plain string.
    @POST("user/activate")
    suspend fun activateAccount(@Body map: HashMap<String, Any>): ApiResponse<String>

    @POST("user/phoneLogin")
    suspend fun phoneLogin(@Body map: HashMap<String, Any>): ApiResponse<Account>

    // Takes only string values and answers a User.
    @POST("user/register")
    suspend fun register(@Body map: HashMap<String, String>): ApiResponse<User>

    // Has no parameters: the server tells the user by the token header that NetworkApi's
    // interceptor attaches.
    @GET("user/info")
    suspend fun loadPersonInfo(): ApiResponse<User>

    // A POST with no body; its data is typed Any.
    @POST("user/logout")
    suspend fun loginOut(): ApiResponse<Any>

    // The data is typed Any? and may be null.
    @POST("user/password")
    suspend fun updateUserPassword(@Body map: HashMap<String, Any>): ApiResponse<Any?>

    @POST("user/password/phone")
    suspend fun updatePasswordByPhone(@Body map: HashMap<String, String>): ApiResponse<Any?>

    /** A multipart body; answers the stored file's url. */
    @POST("file/upload")
    suspend fun uploadAvatarFile(@Body body: RequestBody): ApiResponse<String>

    @POST("user/avatar")
    suspend fun updateUserAvatar(@Body map: HashMap<String, Any>): ApiResponse<User>

    @POST("user/nickname")
    suspend fun updateNickName(@Body map: HashMap<String, Any>): ApiResponse<User>

    // organisation
    @POST("org/join/{code}")
    suspend fun joinOrgByInvitationCode(@Path("code") code: String): ApiResponse<OrganizationInfo>

    @GET("org/person")
    suspend fun loadPersonOrg(): ApiResponse<Organization>

    // Switches by the id in the path, with no body.
    @POST("org/home/{id}")
    suspend fun switchHomeOrg(@Path("id") id: String): ApiResponse<Any?>

    // hasRole is sent as the query text true or false.
    @GET("org/{orgId}/groupUsers")
    suspend fun getOrgGroupUserWrapper(@Path("orgId") orgId: String, @Query("hasRole") hasRole: Boolean): ApiResponse<OrgWrapper>

    // Answers bare strings rather than User objects; getOrgReporterUserWrapper has the same shape.
    @GET("org/{orgId}/managers")
    suspend fun getOrgManagerUserWrapper(@Path("orgId") orgId: String): ApiResponse<ArrayList<String>>

    @GET("org/{orgId}/reporters")
    suspend fun getOrgReporterUserWrapper(@Path("orgId") orgId: String): ApiResponse<ArrayList<String>>

    // Users of one group, addressed by both ids in the path.
    @GET("org/{orgId}/groups/{groupId}/users")
    suspend fun getOrgGroupUsers(@Path("orgId") orgId: String, @Path("groupId") groupId: String): ApiResponse<ArrayList<User>>

    // Retrofit leaves a null @Query out, so a null orgId requests the structure without that
    // parameter.
    @GET("org/structure")
    suspend fun getStructureList(@Query("orgId") orgId: String?): ApiResponse<List<StructureGroup>>

    // buckets and their objects
    @GET("org/{orgId}/buckets")
    suspend fun bucketList(@Path("orgId") orgId: String): ApiResponse<ArrayList<CBucket>>

    @GET("org/{orgId}/buckets/home")
    suspend fun homeBucketList(@Path("orgId") orgId: String): ApiResponse<ArrayList<CBucket>>

    // Objects of one bucket within the organisation.
    @GET("org/{orgId}/buckets/{bucketId}/objects")
    suspend fun bucketObjList(@Path("orgId") orgId: String, @Path("bucketId") bucketId: String): ApiResponse<ArrayList<CBucketObj>>

    @GET("org/{orgId}/objects/{objMetaId}/config")
    suspend fun bucketObjConfig(@Path("orgId") orgId: String, @Path("objMetaId") objMetaId: String): ApiResponse<ArrayList<CBucketConfig>>

    // A paged record read: orgId in the path and ownerOrgId in the query are separate values, and
    // pageNumber and pageSize go to the server as given.
    @GET("org/{orgId}/objects/{objMetaId}/data")
    suspend fun bucketObjData(
        @Path("orgId") orgId: String, @Path("objMetaId") objMetaId: String, @Query("ownerOrgId") ownerOrgId: String,
        @Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int
    ): ApiResponse<CBucketData>

    // Same path as bucketObjData but POST, sending the new record as a JSON map.
    @POST("org/{orgId}/objects/{objMetaId}/data")
    suspend fun bucketObjDataAdd(
        @Path("orgId") orgId: String, @Path("objMetaId") objMetaId: String, @Query("ownerOrgId") ownerOrgId: String,
        @Body map: HashMap<String, Any>
    ): ApiResponse<Any>

    // Update, and delete below, address a record by object meta id and record id alone, with no
    // organisation in the path.
    @PUT("objects/{objMetaId}/data/{id}")
    suspend fun bucketObjDataUpdate(@Path("objMetaId") objMetaId: String, @Path("id") id: String, @Body map: HashMap<String, Any>): ApiResponse<Any>

    @DELETE("objects/{objMetaId}/data/{id}")
    suspend fun bucketObjDataDel(@Path("objMetaId") objMetaId: String, @Path("id") id: String): ApiResponse<Any>

    // Reads records by bucket code and object name instead of ids; Retrofit URL-encodes both as
    // path segments.
    @GET("org/{orgId}/buckets/{bucketCode}/objects/{objectName}/data")
    suspend fun bucketObjDataByCode(
        @Path("orgId") orgId: String, @Path("bucketCode") bucketCode: String, @Path("objectName") objectName: String,
        @Query("ownerOrgId") ownerOrgId: String
    ): ApiResponse<CBucketData>

    // projects
    @GET("org/{orgId}/projects")
    suspend fun projectList(@Path("orgId") orgId: String): ApiResponse<ArrayList<CProject>>

    // POSTs the map to the path that projectList reads; projectPut sends a PUT to the same path.
    @POST("org/{orgId}/projects")
    suspend fun getProjectAdd(@Path("orgId") orgId: String, @Body map: HashMap<String, Any>): ApiResponse<Any>

    @PUT("org/{orgId}/projects")
    suspend fun projectPut(@Path("orgId") orgId: String, @Body map: HashMap<String, Any>): ApiResponse<Any>

    @GET("org/{orgId}/projects/{projectId}")
    suspend fun projectDetails(@Path("orgId") orgId: String, @Path("projectId") projectId: String): ApiResponse<CProject>

    // Map values may be null.
    @PUT("org/{orgId}/projects/{projectId}/state")
    suspend fun projectState(@Path("orgId") orgId: String, @Path("projectId") projectId: String, @Body map: HashMap<String, Any?>): ApiResponse<Any>

    // Deletes by project id alone, without an org segment.
    @DELETE("projects/{projectId}")
    suspend fun projectDel(@Path("projectId") projectId: String): ApiResponse<Any>

    @GET("org/{orgId}/project/kanban")
    suspend fun projectKanBan(@Path("orgId") orgId: String): ApiResponse<CProjectKanBan>

    // Material and progress analysis both answer CBucketMaterialData for the whole organisation.
    @GET("org/{orgId}/project/material/analysis")
    suspend fun projectMaterialAnalysis(@Path("orgId") orgId: String): ApiResponse<CBucketMaterialData>

    @GET("org/{orgId}/project/progress/analysis")
    suspend fun projectProgressAnalysis(@Path("orgId") orgId: String): ApiResponse<CBucketMaterialData>

    // Per sub-organisation: material progress answers CBucketMaterialData, while projectProgress
    // below answers CBucketData.
    @GET("org/{orgId}/projects/{subOrgId}/material/progress")
    suspend fun projectMaterialProgress(@Path("orgId") orgId: String, @Path("subOrgId") subOrgId: String): ApiResponse<CBucketMaterialData>

    @GET("org/{orgId}/projects/{subOrgId}/progress")
    suspend fun projectProgress(@Path("orgId") orgId: String, @Path("subOrgId") subOrgId: String): ApiResponse<CBucketData>

    // type is passed through as a query string.
    @GET("org/{orgId}/project/parameters")
    suspend fun projectProgressParameterList(@Path("orgId") orgId: String, @Query("type") type: String): ApiResponse<ArrayList<CComProConfig>>

    // Edits one parameter by its id, with the map as the JSON body.
    @PUT("project/parameters/{parameterId}")
    suspend fun projectProgressParameterEdit(@Path("parameterId") parameterId: String, @Body map: HashMap<String, Any>): ApiResponse<Any>

    // Both meta calls answer one CBucketObj, not a list.
    @GET("org/{orgId}/project/meta")
    suspend fun projectObjectMeta(@Path("orgId") orgId: String): ApiResponse<CBucketObj>

    @GET("org/{orgId}/project/meta/material")
    suspend fun projectObjectMaterialMeta(@Path("orgId") orgId: String): ApiResponse<CBucketObj>

    @GET("org/{orgId}/project/inventory")
    suspend fun projectReportInventory(@Path("orgId") orgId: String): ApiResponse<ArrayList<CProjectFund>>

    // Paged like bucketObjData and answers CBucketData.
    @GET("org/{orgId}/projects/{subOrgId}/fund")
    suspend fun projectFund(
        @Path("orgId") orgId: String, @Path("subOrgId") subOrgId: String,
        @Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int
    ): ApiResponse<CBucketData>

    // Progress and material reports share the CScheReportData type.
    @GET("org/{orgId}/projects/{subOrgId}/report/progress")
    suspend fun projectProgressReport(@Path("orgId") orgId: String, @Path("subOrgId") subOrgId: String): ApiResponse<CScheReportData>

    @GET("org/{orgId}/projects/{subOrgId}/report/material")
    suspend fun projectMaterialReport(@Path("orgId") orgId: String, @Path("subOrgId") subOrgId: String): ApiResponse<CScheReportData>

    // Takes a read-only Map rather than a HashMap; @JvmSuppressWildcards matters most here,
    // because Kotlin's covariant Map value type would otherwise become a wildcard.
    @PUT("project/reports/{reportId}")
    suspend fun projectReportSubmit(@Path("reportId") reportId: String, @Body map: Map<String, Any>): ApiResponse<Any>

    // Three strings: orgId in the path, and currentOrgId and reportType as queries.
    @GET("org/{orgId}/project/reports")
    suspend fun projectReportList(
        @Path("orgId") orgId: String, @Query("currentOrgId") currentOrgId: String, @Query("reportType") reportType: String
    ): ApiResponse<ArrayList<CScheReportData>>

    // daily tasks (the tasks themselves come over the task socket)
    @POST("daily/tasks")
    suspend fun createDailyTask(@Body map: HashMap<String, Any>): ApiResponse<Any?>

    // network disk (pid null = the root)
    @GET("disk/{orgId}/permission")
    suspend fun diskPermission(@Path("orgId") orgId: String): ApiResponse<Boolean>

    // Retrofit drops a null pid or name from the query string.
    @GET("disk/{orgId}/list")
    suspend fun diskList(@Path("orgId") orgId: String, @Query("pid") pid: String?, @Query("name") name: String?): ApiResponse<ArrayList<DiskBean>>

    // pid may be null and is then dropped from the query, as in diskList.
    @GET("disk/breadcrumbs")
    suspend fun diskBreadcrumbs(@Query("pid") pid: String?): ApiResponse<MutableList<DiskBean>>

    // Creates a folder from the map, whose values may be null.
    @POST("disk/{orgId}/folder")
    suspend fun diskCreate(@Path("orgId") orgId: String, @Body map: HashMap<String, Any?>): ApiResponse<Any?>

    /** A multipart body with the file. */
    @POST("disk/{orgId}/upload")
    suspend fun diskUpload(@Path("orgId") orgId: String, @Query("pid") pid: String?, @Body body: RequestBody): ApiResponse<Any>

    /** Changes what the map holds: name, pid ("" = the root), manager, members. */
    @PUT("disk/{id}")
    suspend fun diskEdit(@Path("id") id: String, @Body map: HashMap<String, Any?>): ApiResponse<Any?>

    // Deletes by disk id only; the data is typed Any?.
    @DELETE("disk/{id}")
    suspend fun diskDel(@Path("id") id: String): ApiResponse<Any?>

    // Answers a url string for the file.
    @GET("disk/{id}/url")
    suspend fun diskFileUrl(@Path("id") id: String): ApiResponse<String>
}

/**
 * The update check, on the same server under fir/.
 */
interface ApiFirService {
    /**
     * A raw Response skips ApiResponse parsing, so the caller reads the status and body itself;
     * apiToken travels as the api_token query.
     */
    @GET("fir/latest/{appId}")
    suspend fun appUpdateCheck(@Path("appId") appId: String, @Query("api_token") apiToken: String): Response<ResponseBody>
}
