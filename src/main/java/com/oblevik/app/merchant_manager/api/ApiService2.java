/*
 * Declares the Retrofit service the app uses to reach its backend. Each method maps to one POST
 * path, relative to the base URL of the Retrofit instance, and returns an RxJava 1 Observable that
 * emits the reply converted to the named bean. Retrofit builds the implementation at runtime from
 * the annotations, so no method has a body. Plain methods send values such as the session token as
 * URL query parameters. Methods marked @Multipart instead send a map of named text parts plus
 * lists of ready-made file parts. Several paths are bound more than once with different return
 * types, so one server reply can be parsed into whichever bean a caller wants; examples are
 * contract/valid/update, commodityInformation/add/vegetable and awardPenalty/award/userList.
 */
package com.oblevik.app.merchant_manager.api;

import com.oblevik.app.merchant_manager.manager.fragment.home.RespContractFee;
import com.oblevik.app.merchant_manager.module.bean.PushTagEntity;
import com.oblevik.app.merchant_manager.module.bean.RespMyCarInfo;
import com.oblevik.app.merchant_manager.module.bean.RespPassRight;
import com.oblevik.app.merchant_manager.module.bean.RespUnReadNum;
import com.oblevik.app.merchant_manager.module.bean.RespUpdateName;
import com.oblevik.app.merchant_manager.module.bean.RespUpdateSuccess;
import com.oblevik.app.merchant_manager.module.bean.banner.RespBanner;
import com.oblevik.app.merchant_manager.module.bean.contract.req.ReqCreateContract;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.MineContractEntity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.NewContractDetailEntity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.ResContractBoothCommitTempEntity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.ResDeletePhotoEntity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespContractEdtEntity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespContractListEntity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespContractPreViewEntity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespSendResultEntity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.SearchPhotoEntity;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.UpLoadEntity;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespCarTypeList;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespDriverInfo;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespDriving;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespIdBack;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespIdFront;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespSaveVehicleInfo;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespVehicle;
import com.oblevik.app.merchant_manager.module.bean.goods.AddVegBean;
import com.oblevik.app.merchant_manager.module.bean.goods.CateListPojo;
import com.oblevik.app.merchant_manager.module.bean.goods.GoodBean;
import com.oblevik.app.merchant_manager.module.bean.goods.GoodShowBean;
import com.oblevik.app.merchant_manager.module.bean.goods.RespBusinessCategoryList;
import com.oblevik.app.merchant_manager.module.bean.goods.RespBusinessTwoList;
import com.oblevik.app.merchant_manager.module.bean.goods.RespGoodsSuccess;
import com.oblevik.app.merchant_manager.module.bean.goods.RespSearchGoodsList;
import com.oblevik.app.merchant_manager.module.bean.goods.RespUnitList;
import com.oblevik.app.merchant_manager.module.bean.goods.SelectShowBean;
import com.oblevik.app.merchant_manager.module.bean.goods.SelectShowBeanRemind;
import com.oblevik.app.merchant_manager.module.bean.goods.ShowBean;
import com.oblevik.app.merchant_manager.module.bean.home.AreaBean;
import com.oblevik.app.merchant_manager.module.bean.home.BoothBean;
import com.oblevik.app.merchant_manager.module.bean.home.CarouselBean;
import com.oblevik.app.merchant_manager.module.bean.home.ConditionBean;
import com.oblevik.app.merchant_manager.module.bean.home.ContractBean;
import com.oblevik.app.merchant_manager.module.bean.home.HavePhoneBean;
import com.oblevik.app.merchant_manager.module.bean.home.HomeImportEntity;
import com.oblevik.app.merchant_manager.module.bean.home.LeaseBean;
import com.oblevik.app.merchant_manager.module.bean.home.LicenseBean;
import com.oblevik.app.merchant_manager.module.bean.home.MerchantInfoBean;
import com.oblevik.app.merchant_manager.module.bean.home.MerchantListInfoBean;
import com.oblevik.app.merchant_manager.module.bean.home.MerchantUpdateBean;
import com.oblevik.app.merchant_manager.module.bean.home.NewPresenrBean;
import com.oblevik.app.merchant_manager.module.bean.home.OperationBean;
import com.oblevik.app.merchant_manager.module.bean.home.PaymentBean;
import com.oblevik.app.merchant_manager.module.bean.home.PaymentDetailsBean;
import com.oblevik.app.merchant_manager.module.bean.home.PenaltyBean;
import com.oblevik.app.merchant_manager.module.bean.home.PriceBean;
import com.oblevik.app.merchant_manager.module.bean.home.PriceDetailsBean;
import com.oblevik.app.merchant_manager.module.bean.home.PullBean;
import com.oblevik.app.merchant_manager.module.bean.home.RepairSiteBean;
import com.oblevik.app.merchant_manager.module.bean.home.RespBarChart;
import com.oblevik.app.merchant_manager.module.bean.home.RewardPunBean;
import com.oblevik.app.merchant_manager.module.bean.home.SuccessBean;
import com.oblevik.app.merchant_manager.module.bean.home.UploadImageOneBean;
import com.oblevik.app.merchant_manager.module.bean.home.UploadImageTwoBean;
import com.oblevik.app.merchant_manager.module.bean.home.WehhoBean;
import com.oblevik.app.merchant_manager.module.bean.home.WehhoInfoBean;
import com.oblevik.app.merchant_manager.module.bean.identity.RespChooseId;
import com.oblevik.app.merchant_manager.module.bean.identity.RespChooseIdentity;
import com.oblevik.app.merchant_manager.module.bean.login.RespChangePassOk;
import com.oblevik.app.merchant_manager.module.bean.login.RespGetSms;
import com.oblevik.app.merchant_manager.module.bean.login.RespSetPass;
import com.oblevik.app.merchant_manager.module.bean.lost.LostListDetailEntity;
import com.oblevik.app.merchant_manager.module.bean.lost.LostListEntity;
import com.oblevik.app.merchant_manager.module.bean.lost.LostSendEntity;
import com.oblevik.app.merchant_manager.module.bean.lost.LostSureGetEntity;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespMaintenance;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespRepaireAreaList;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespRepaireDetail;
import com.oblevik.app.merchant_manager.module.bean.market.RespCreateRepaire;
import com.oblevik.app.merchant_manager.module.bean.market.RespMarcketStaffInfo;
import com.oblevik.app.merchant_manager.module.bean.market.RespRepaireInfo;
import com.oblevik.app.merchant_manager.module.bean.merchant.AddGroupBean;
import com.oblevik.app.merchant_manager.module.bean.merchant.CompanyByAreaIdBean;
import com.oblevik.app.merchant_manager.module.bean.merchant.DeleteGroupBean;
import com.oblevik.app.merchant_manager.module.bean.merchant.DeptListBean;
import com.oblevik.app.merchant_manager.module.bean.merchant.DriveInfoBean;
import com.oblevik.app.merchant_manager.module.bean.merchant.PersonnInfoBean;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespAddCompany;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespAddCompanyById;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespFindCompanyById;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespFindCompanyByName;
import com.oblevik.app.merchant_manager.module.bean.merchant.RespSocialCode;
import com.oblevik.app.merchant_manager.module.bean.merchant.ResponsibleBean;
import com.oblevik.app.merchant_manager.module.bean.message.RespMessage;
import com.oblevik.app.merchant_manager.module.bean.message.RespMessageList;
import com.oblevik.app.merchant_manager.module.bean.personal.RespAcountInfo;
import com.oblevik.app.merchant_manager.module.bean.personal.RespCompanyShow;
import com.oblevik.app.merchant_manager.module.bean.personal.RespDeleteMyCar;
import com.oblevik.app.merchant_manager.module.bean.personal.RespGetPassWord;
import com.oblevik.app.merchant_manager.module.bean.personal.RespInsertIdentity;
import com.oblevik.app.merchant_manager.module.bean.personal.RespInsertQuestion;
import com.oblevik.app.merchant_manager.module.bean.personal.RespPersonalInfo;
import com.oblevik.app.merchant_manager.module.bean.personal.RespQuestionDetail;
import com.oblevik.app.merchant_manager.module.bean.personal.RespQuestionList;
import com.oblevik.app.merchant_manager.module.bean.personal.RespSms;
import com.oblevik.app.merchant_manager.module.bean.personal.RespUpdateMobile;
import com.oblevik.app.merchant_manager.module.bean.personal.RespUpdatePass;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffAwardInfo;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffAwardList;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffPunishInfo;
import com.oblevik.app.merchant_manager.module.bean.reward.RespStaffPunishList;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUpdateAwardAccept;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUserAwardInfo;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUserAwardList;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUserPunishInfo;
import com.oblevik.app.merchant_manager.module.bean.reward.RespUserPunishList;
import com.oblevik.app.merchant_manager.module.newAppView.bean.RentChartDataEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.DoorHomeBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.DriveConfirmationBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.RespPersonOrder;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespPersonAnalyze;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ApiService2 {

    /*
     * 获取安全信息
     * @param token
     */
    @POST("person/account/security")
    Observable<RespAcountInfo> showAcountInfo(@Query("token") String token);

    /*
     * 获取公司信息
     * @param token
     */
    @POST("person/company/show")
    Observable<RespCompanyShow> showCompanyInfo(@Query("token") String token);

    /*
     * 检查是否有支付密码
     * @param token
     */
    @POST("register/password/exist")
    Observable<RespPassRight> hasPassRight(@Query("token") String token);

    /*
     * 设置支付密码
     * @param token
     * @param password
     */
    @POST("register/password/new")
    Observable<RespSetPass> setPass(@Query("token") String token, @Query("password") String password);

    /*
     * 获取支付密码
     * @param token
     * @param password
     */
    @POST("person/getPassword")
    Observable<RespGetPassWord> getPassword(@Query("token") String token, @Query("password") String password);

    /*
     * 查询个人信息
     * @param token  token
     * @return  个人信息
     */
    @POST("person/personal/info")
    Observable<RespPersonalInfo> showPersonalInfo(@Query("token") String token);

    /*
     * 根据账号获取注册用户列表
     * @param token
     * @return 注册用户列表
     */
    @POST("register/identity/show/list")
    Observable<RespChooseId> showIdList(@Query("token") String token);

    /*
     * 选择注册用户身份
     * @param  token
     * @param  identityId 注册用户的id
     * @param name 当Id为自定义用户需要传这个字段
     * @return 当前用户
     */
    @POST("register/identity/choose")
    Observable<RespChooseIdentity> chooseId(@Query("token") String token, @Query("identityId") Integer identityId, @Query("name") String name);

    /*
     * 添加身份
     * @param token
     * @param identityTypeId 身份类型id
     */
    @POST("person/identity/insert")
    Observable<RespInsertIdentity> insertIdentity(@Query("token") String token, @Query("identityTypeId") Integer identityTypeId);

    /*
     * 获取常见问题列表
     * @param  token
     */
    @POST("person/myCustomer/show")
    Observable<RespQuestionList> showProblemList(@Query("token") String token);

    /*
     * 获取常见问题详情
     * @param  token
     * @param id 列表中的id
     */
    @POST("person/commonProblem/show")
    Observable<RespQuestionDetail> showProblemDetail(@Query("token") String token, @Query("id") Long id);

    /*
   * 提交问题
   * @param  token
   * @param questions 标题
   */
    @POST("person/commonProblems/insert")
    Observable<RespInsertQuestion> insertProblem(@Query("token") String token, @Query("question") String questions);

    /*
     * 获取验证码
     * @param mobile  手机号
     * @return 是否成功
     */
    @POST("register/getSmsCode")
    Observable<RespGetSms> getSms(@Query("mobile") String mobile);

    /*
     * 根据手机号 修改密码
     * @param phone  手机号
     * @param code  验证码
     * @param newPass  新密码
     * @return 是否成功
     */
    @POST("register/password/update")
    Observable<RespChangePassOk> changePassByPhone(@Query("mobile") String phone, @Query("smsCode") String code, @Query("newPwd") String newPass);

    /*
     * 根据原密码 修改密码
     * @param oldPwd  原密码
     * @param newPwd  新密码
     * @param token
     * @return 是否成功
     */
    @POST("person/password/update")
    Observable<RespUpdatePass> updatePass(@Query("token") String token, @Query("oldPwd") String oldPwd, @Query("newPwd") String newPwd);

    /*
     * 判断是否是保安
     * @param token
     */
    @POST("repaireRecord/rentAreaStafffInfo")
    Observable<RespMarcketStaffInfo> getStaffInfo(@Query("token") String token);

    /*
     * 根据区域id获取维修信息
     * @param token  token
     * @param areaId  区域id
     */
    @POST("repaireRecord/selectRepaireByAreaId")
    Observable<RespRepaireDetail> showRepaireByAreaId(@Query("token") String token, @Query("areaId") Long areaId);

    /*
     * 根据员工获取区域列表
     * @param token  token
     */
    @POST("repaireRecord/selectAreaListByStaffId")
    Observable<RespRepaireAreaList> showAreaByStaffId(@Query("token") String token);

    /*
    * 获取维修记录详情
    * @param token  token
    * @param id  维修记录id
    */
    @POST("repaireRecord/selectRepaireRecordInfo")
    Observable<RespMaintenance> repaireInfo(@Query("token") String token, @Query("id") Long id);

    /*
    * 获取维修申请记录
    * @param token  token
    * @return 维修申请记录
    */
    @POST("repaireRecord/repaireRecordInfo")
    Observable<RespRepaireInfo> getRepaireInfo(@Query("token") String token);

    /*
     * 提交维修申请
     */
    @Multipart
    @POST("repaireRecord/insert")
    Observable<RespCreateRepaire> createRepaire(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> parts1);

    /*
     * 修改维修申请记录状态
     * @param token  token
     * @param id  id
     */
    @POST("repaireRecord/update")
    Observable<RespUpdateSuccess> updateRepaireStatus(@Query("token") String token, @Query("id") int id);

    /*
     * 获取内部通知的数量
     * @param token  token
     */
    @POST("unread/notice")
    Observable<RespUnReadNum> getUnReadNum(@Query("token") String token);

    /*
   * 修改奖励申请的状态
   * @param token  token
   */
    @POST("awardPenalty/award/update")
    Observable<RespUpdateSuccess> updateRewardRead(@Query("token") String token, @Query("awardId") int id);

    /*
     * 修改惩罚申请的状态
     * @param token  token
     */
    @POST("awardPenalty/penalty/update")
    Observable<RespUpdateSuccess> updatePunishRead(@Query("token") String token, @Query("penaltyId") int id);

    /*
     * 获取信息列表
     * @return 信息列表
     */
    @Multipart
    @POST("page/notice")
    Observable<RespMessageList> getMessageList(@PartMap Map<String, RequestBody> map);

    /*
  * 获取信息rigth列表
  * @param token
  * @return 信息列表
  */
    @POST("index/notice")
    Observable<RespMessage> getMessage(@Query("token") String token);

    /*
     * 获取轮播图
     * @param token
     */
    @POST("announcement/listBanner")
    Observable<CarouselBean> getCarouse(@Query("token") String token);

    /*
     * 获取首页重要事项
     * @param token
     */
    @POST("index/important/item")
    Observable<HomeImportEntity> getImportDataShow(@Query("token") String token);

    /*
     * 获取公告列表
     * @return 公告列表
     */
    @Multipart
    @POST("announcement/page")
    Observable<RespBanner> getBannerList(@PartMap Map<String, RequestBody> map);

    /*
    * 获取添加用户
    * @return SuccessBean
    */
    @Multipart
    @POST("merchant/company/employee/new/one")
    Observable<SuccessBean> getAddUnit(@PartMap Map<String, RequestBody> map);

    /*
     * 获取部门信息
     * @return DeptListBean
     */
    @Multipart
    @POST("merchant/company/deptList")
    Observable<DeptListBean> getDeptlist(@PartMap Map<String, RequestBody> map);

    /*
     * 获取部门信息
     * @return PersonnInfoBean
     */
    @Multipart
    @POST("merchant/company/group")
    Observable<PersonnInfoBean> getPersonnInfo(@PartMap Map<String, RequestBody> map);

    /*
     * 添加部门信息
     * @return AddGroupBean
     */
    @Multipart
    @POST("merchant/company/saveGroup")
    Observable<AddGroupBean> getAddGroup(@PartMap Map<String, RequestBody> map);

    /*
   * 获取是否是这个经营主体的人员
   * @return SuccessBean
   */
    @Multipart
    @POST("merchant/company/judgeById")
    Observable<SuccessBean> getJudgebyid(@PartMap Map<String, RequestBody> map);

    /*
    * 删除部门信息
    * @return DeleteGroupBean
    */
    @Multipart
    @POST("merchant/company/deleteGroup")
    Observable<DeleteGroupBean> getDeleteGroup(@PartMap Map<String, RequestBody> map);

    /*
    * 获取驾驶员信息
    * @return DriveInfoBean
    */
    @Multipart
    @POST("merchant/company/driverInfo")
    Observable<DriveInfoBean> getDriveInfo(@PartMap Map<String, RequestBody> map);

    /*
   * 获取营业执照的反馈
   * @return LicenseBean
   */
    @Multipart
    @POST("merchant/company/image")
    Observable<LicenseBean> getLicense(@PartMap Map<String, RequestBody> map);

    /*
    * 获取经营信息
    * @return OperationBean
    */
    @Multipart
    @POST("merchant/company/operation")
    Observable<OperationBean> getOperation(@PartMap Map<String, RequestBody> map);

    /*
    * 获取经营区域
    * @return AreaBean
    */
    @Multipart
    @POST("merchant/company/area")
    Observable<AreaBean> getAllArea(@PartMap Map<String, RequestBody> map);

    /*
   * 保存人员信息
   * @return NewPresenrBean
   */
    @Multipart
    @POST("merchant/company/saveEmp")
    Observable<NewPresenrBean> getNewPersone(@PartMap Map<String, RequestBody> map);

    /*
    * 获取商户的信息
    * @return MerchantInfoBean
    */
    @Multipart
    @POST("merchant/company/show/byId")
    Observable<MerchantInfoBean> getMerChantInfo(@PartMap Map<String, RequestBody> map);

    /*
    *传值保存商户主体的信息（包括图片）
    * @return SuccessBean
    */
    @Multipart
    @POST("merchant/company/updateImage")
    Observable<SuccessBean> UpdateImage(@PartMap Map<String, RequestBody> map);

    /*
   *根据id 保存商户主体的信息
   * @return MerchantUpdateBean
   */
    @Multipart
    @POST("merchant/company/update")
    Observable<MerchantUpdateBean> getMerchantUpdate(@PartMap Map<String, RequestBody> map);

    /*
   * 根据用户手机信息获取用户信息
   * @return HavePhoneBean
   */
    @Multipart
    @POST("merchant/company/mailByMobile")
    Observable<HavePhoneBean> getHavePhone(@PartMap Map<String, RequestBody> map);

    /*
    * 添加商户主体
    * @return RespAddCompany
    */
    @Multipart
    @POST("merchant/company/new")
    Observable<RespAddCompany> addCompanyNewUser(@Part List<MultipartBody.Part> parts1, @PartMap Map<String, RequestBody> map);

    /*
  *保存营业执照的反馈
  * @return UploadImageOneBean
  */
    @Multipart
    @POST("merchant/company/save/file")
    Observable<UploadImageOneBean> getUploadOne(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> parts1);

    /*
   *根据id 获取商户主体的负责人信息
   * @return ResponsibleBean
   */
    @Multipart
    @POST("merchant/company/responsible")
    Observable<ResponsibleBean> getResponsible(@PartMap Map<String, RequestBody> map);

    /*
    *保存商户主体主体所有者的信息
    * @return SuccessBean
    */
    @Multipart
    @POST("merchant/company/saveResponsible")
    Observable<SuccessBean> getSaveresponsible(@PartMap Map<String, RequestBody> map);

    /*
   *根据id 删除主体所有者的信息
   * @return SuccessBean
   */
    @Multipart
    @POST("merchant/company/deleteResponsible")
    Observable<SuccessBean> getDeleteresponsible(@PartMap Map<String, RequestBody> map);

    /*
   *删除经营主体人员
   * @return SuccessBean
   */
    @Multipart
    @POST("merchant/company/deleteCompanyUser")
    Observable<SuccessBean> getDeleteUser(@PartMap Map<String, RequestBody> map);

    /*
    *转让法人
    * @return SuccessBean
    */
    @Multipart
    @POST("merchant/company/transferFounder")
    Observable<SuccessBean> getTransferFounder(@PartMap Map<String, RequestBody> map);

    /*
   *删除部分图片
   * @return String
   */
    @Multipart
    @POST("merchant/company/deleteUrl")
    Observable<String> getDeleteTwo(@PartMap Map<String, RequestBody> map);

    /*
    *根据经营地保存营业执照的反馈
    * @return UploadImageTwoBean
    */
    @Multipart
    @POST("merchant/company/saveImage")
    Observable<UploadImageTwoBean> getUploadTwo(@PartMap Map<String, RequestBody> map);

    /*
    *根据id删除营业执照的反馈
    * @return SuccessBean
    */
    @Multipart
    @POST("merchant/company/deleteImage")
    Observable<SuccessBean> getDeleteOne(@PartMap Map<String, RequestBody> map);

    /*
   *获取租赁统计
   * @return RentChartDataEntity
   */
    @POST("repaireSite/selectAllLeaseRate")
    Observable<RentChartDataEntity> getRentData(@QueryMap Map<String, String> params);

    /*
    *  获取保安当前交易统计
    * @param token
    * @param siteType
    * @return RespBarChart
    */
    @POST("repaireSite/selectAllLeaseRate")
    Observable<RespBarChart> showBarChart(@Query("token") String token, @Query("siteType") Integer siteType);
    /*
   *  获取合同收费统计
   * @param token
   * @return RespContractFee
   */
    @POST("contract/selectContractPay")
    Observable<RespContractFee> showContractBar(@Query("token") String token);


    /*
    *获取租赁场地
    * @return BoothBean
    */
    @Multipart
    @POST("repaireSite/selectLeaseRate")
    Observable<BoothBean> getBooth(@PartMap Map<String, RequestBody> map);

    /*
    *通过员工id获取租赁信息
    * @return BoothBean
    */
    @Multipart
    @POST("repaireSite/selectLeaseRateByStaffId")
    Observable<BoothBean> getGLease(@PartMap Map<String, RequestBody> map);

    /*
   *获取租赁场地
   * @return LeaseBean
   */
    @Multipart
    @POST("repaireSite/selectRepaireSite")
    Observable<LeaseBean> getLease(@PartMap Map<String, RequestBody> map);

    /*
   *查询场地信息
   * @return RepairSiteBean
   */
    @Multipart
    @POST("repaireSite/selectRepaireSite")
    Observable<RepairSiteBean> searchRepaireSiteData(@PartMap Map<String, RequestBody> map);

    /*
    *获取可召唤的经营主体员工
    * @return WehhoBean
    */
    @Multipart
    @POST("paymentBill/wehho/list")
    Observable<WehhoBean> Wehho(@PartMap Map<String, RequestBody> map);


    /*
    *获取待缴费用列表
    * @return PaymentBean
    */
    @Multipart
    @POST("payment/pending/list")
    Observable<PaymentBean> getPayment(@PartMap Map<String, RequestBody> map);

    /*
    *根据合同流水获取费用信息
    * @return WehhoInfoBean
    */
    @Multipart
    @POST("paymentBill/info")
    Observable<WehhoInfoBean> WehhoInfo(@PartMap Map<String, RequestBody> map);

    /*
  * 获取支付详情
  * @return PaymentDetailsBean
  */
    @Multipart
    @POST("payment/payment/bill")
    Observable<PaymentDetailsBean> getPaymentDetails(@PartMap Map<String, RequestBody> map);

    /*
    *通过员工id获取待办租赁信息
    * @return PullBean
    */
    @Multipart
    @POST("repaireSite/selectRentAreaSite")
    Observable<PullBean> getPull(@PartMap Map<String, RequestBody> map);

    /*
    * 发布招领信息
    */
    @Multipart
    @POST("lost/found/add")
    Observable<LostSendEntity> LostSend(@PartMap Map<String, RequestBody> map,
                                        @Part List<MultipartBody.Part> parts1);

    /*
     * 获取招领列表
     */
    @Multipart
    @POST("lost/found/list")
    Observable<LostListEntity> LostList(@PartMap Map<String, RequestBody> map);


    /*
     * 通过名称模糊搜索物品
     * @return RespSearchGoodsList
     */
    @Multipart
    @POST("commodityInformation/vegetableListBySearchName")
    Observable<RespSearchGoodsList> getSearchVegetableList(@PartMap Map<String, RequestBody> map);


    /*
     * 根据物品分类获取物品
     * @return RespBusinessCategoryList
     */
    @Multipart
    @POST("commodityInformation/vegetableList")
    Observable<RespBusinessCategoryList> getCategoryList(@PartMap Map<String, RequestBody> map);

    /*
     * 根据id映射物品分类
     * @return RespBusinessTwoList
     */
    @Multipart
    @POST("commodityInformation/vegetableInfoList")
    Observable<RespBusinessTwoList> getVegetableList(@PartMap Map<String, RequestBody> map);

    /*
   * 获取单位列表
   * @param token
   * @return RespUnitList
   */
    @POST("commodityInformation//unit/list")
    Observable<RespUnitList> getUnitList(@Query("token") String token);


    /*
     * 添加商品
     * @return RespGoodsSuccess
     */
    @Multipart
    @POST("commodityInformation/add/vegetable")
    Observable<RespGoodsSuccess> addGood(@PartMap Map<String, RequestBody> map);

    /*
     * 添加商品
     * @return AddVegBean
     */
    @Multipart
    @POST("commodityInformation/add/vegetable")
    Observable<AddVegBean> AddVeg(@PartMap Map<String, RequestBody> map);

    /*
   * 删除商品
   * @return RespGoodsSuccess
   */
    @Multipart
    @POST("commodityInformation/delete/vegetable")
    Observable<RespGoodsSuccess> deleteGood(@PartMap Map<String, RequestBody> map);

    /*
    * 修改商品
    * @return RespGoodsSuccess
    */
    @Multipart
    @POST("commodityInformation/update/vegetable")
    Observable<RespGoodsSuccess> updateGood(@PartMap Map<String, RequestBody> map);


    /*
     * 获取自定义分组列表
     * @param token
     * @return CateListPojo
     */
    @POST("commodityInformation//cateList/info")
    Observable<CateListPojo> getGroupList(@Query("token") String token);

    /*
     * 获取自定义分组列表
     * @return CateListPojo
     */
    @Multipart
    @POST("commodityInformation//cateList/info")
    Observable<CateListPojo> Catelist(@PartMap Map<String, RequestBody> map);

    /*
     * 添加自定义分组
     * @return RespGoodsSuccess
     */
    @Multipart
    @POST("commodityInformation/add/grouping")
    Observable<RespGoodsSuccess> addGroup(@PartMap Map<String, RequestBody> map);

    /*
    * 修改自定义分组
    * @return SuccessBean
    */
    @Multipart
    @POST("merchant/company/updateGroup")
    Observable<SuccessBean> updateGroup(@PartMap Map<String, RequestBody> map);

    /*
    * 删除自定义分组
    * @return RespGoodsSuccess
    */
    @Multipart
    @POST("commodityInformation/delete/grouping")
    Observable<RespGoodsSuccess> deleteGroup(@PartMap Map<String, RequestBody> map);

    /*
     * 根据区域id获取公司列表
     */
    @Multipart
    @POST("repaireSite/selectCompanyByAreaId")
    Observable<CompanyByAreaIdBean> getCompanyByAreaId(@PartMap Map<String, RequestBody> map);

    /*
   * 通过名称查找公司
   * @param token
   */
    @POST("merchant/company/exist")
    Observable<RespFindCompanyByName> findCompanyByName(@Query("token") String token, @Query("companyName") String companyName, @Query("showNum") Integer showNum);

    /*
   * 通过id找公司
   * @param token
   * @param Integer id
   */
    @POST("merchant/company/show")
    Observable<RespFindCompanyById> findCompanyById(@Query("token") String token, @Query("companyId") Integer id);

    /*
  * 加入已有经营主体
  */
    @Multipart
    @POST("merchant/company/employee/add")
    Observable<RespAddCompanyById> addCompanyById(@PartMap Map<String, RequestBody> map);

    /*
    * 社会信用代码识别
    */
    @Multipart
    @POST("merchant/company/social/distinguish")
    Observable<RespSocialCode> socialInfoCode(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> parts1);

    /*
    * 获取提交临时占位合同
    */
    @Multipart
    @POST("contract/warehouseExtra/create")
    Observable<ResContractBoothCommitTempEntity> commitContractInfo(@PartMap Map<String, RequestBody> map);

    /*
     * 删除合同图片
     */
    @POST("contract/image/delete")
    Observable<ResDeletePhotoEntity> deleteImageUlrList(@Query("token") String token, @Query("contractId") String contractId, @Query("filePath") String filePath);

    /*
     * 合同表格编辑，拉取详情
     */
    @POST("contract/detail")
    Observable<NewContractDetailEntity> getContractInfo(@Query("token") String token, @Query("contractId") String contractId);

    /**
     * Ties the device's push token to the user's session by sending token, phoneType and
     * deviceToken as query parameters. A null phoneType or deviceToken is dropped from the URL, so
     * the server gets the request without that field. The reply is parsed as PushTagEntity.
     */
    @POST("UserUmengRelation/update")
    Observable<PushTagEntity> commitPushTag(@Query("token") String token, @Query("phoneType") String phoneType, @Query("deviceToken") String deviceToken);


    /**
     * Uses the same path as commitContractInfo but builds the body differently. Here the
     * ReqCreateContract object is serialized by the Retrofit instance's converter into a single
     * part named "contract", next to the file parts. That converter must be able to turn
     * ReqCreateContract into a RequestBody and must also turn the reply into a raw String. If it
     * cannot, Retrofit fails when the call is created. The file parts carry no name in the
     * annotation, so each MultipartBody.Part must already hold its own form-data name.
     */
    @Multipart
    @POST("contract/warehouseExtra/create")
    Observable<String> createContract(@Part List<MultipartBody.Part> parts1, @Part("contract") ReqCreateContract reqCreateContract);

    //提交临时占位
    @Multipart
    @POST("contract/stallextra/create")
    Observable<ResContractBoothCommitTempEntity> commitContractBoothInfo(@PartMap Map<String, RequestBody> map);

    //提交场地临时占位
    @Multipart
    @POST("contract/fieldextra/create")
    Observable<ResContractBoothCommitTempEntity> commitContractParkInfo(@PartMap Map<String, RequestBody> map);

    /**
     * Follows the same shape as idBack, idFront and vehicle: a map of text parts first, then a
     * list of file parts. Each map key becomes a part name, and each RequestBody's media type
     * becomes that part's content type. The list parts are added after the map entries in list
     * order, each under the name it was built with. The reply is parsed as RespDriving.
     */
    @Multipart
    @POST("dirver/file/driving")
    Observable<RespDriving> driving(
            @PartMap Map<String, RequestBody> stringRequestBodyMap,
            @Part List<MultipartBody.Part> parts1);

    /*
     * 通过身份证背面获取身份证信息
     */
    @Multipart
    @POST("dirver/file/picture/back")
    Observable<RespIdBack> idBack(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> parts1);

    /*
    * 通过身份证正面获取身份证信息
    */
    @Multipart
    @POST("dirver/file/picture/front")
    Observable<RespIdFront> idFront(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> parts1);

    /*
    * 车辆信息识别
    */
    @Multipart
    @POST("dirver/file/vehicle")
    Observable<RespVehicle> vehicle(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> parts1);

    /*
     * 获取车辆类型列表
     * @param token
     */
    @POST("dirver/carType/list")
    Observable<RespCarTypeList> getCarTypeList(@Query("token") String token);

    /*
     * 提交驾驶员信息
     */
    @Multipart
    @POST("dirver/basicInfo/new")
    Observable<RespDriverInfo> saveDriverInfo(
            @PartMap Map<String, RequestBody> stringRequestBodyMap,
            @Part List<MultipartBody.Part> parts1,
            @Part List<MultipartBody.Part> parts2,
            @Part List<MultipartBody.Part> parts3);

    /*
    * 提交车辆信息
    */
    @Multipart
    @POST("dirver/vehicle/new")
    Observable<RespSaveVehicleInfo> saveVehicleInfo(
            @PartMap Map<String, RequestBody> stringRequestBodyMap,
            @Part List<MultipartBody.Part> parts1,
            @Part List<MultipartBody.Part> parts2);

    /*
    * 我的车辆信息
    * @param token
    */
    @POST("person/vehicle/show")
    Observable<RespMyCarInfo> myCarInfo(
            @Query("token") String token);

    /*
    * 删除我的车辆
    * @param token
    * @param id
    */
    @POST("dirver/vehicleInfo/delete")
    Observable<RespDeleteMyCar> deleteMyCar(
            @Query("token") String token,
            @Query("id") int id);

    /*
     * 查询统计（哪家企业有多少场地）
     */
    @POST("rent/company")
    Observable<MerchantListInfoBean> getShopListData(@QueryMap Map<String, String> params);

    /*
    *  修改姓名
    * @param token
    * @param name
    */
    @POST("person/updateUserName")
    Observable<RespUpdateName> updateName(@Query("token") String token, @Query("name") String name);

    /*
    * 查询合同
    */
    @Multipart
    @POST("contract/list/merchant")
    Observable<ContractBean> getContract(@PartMap Map<String, RequestBody> map);

    /*
    * 查询占位合同
    */
    @Multipart
    @POST("contract/list/merchant")
    Observable<RespContractListEntity> getContractList(@PartMap Map<String, RequestBody> map);

    /*
     * 安全部、物业部、管理方查询合同
     */
    @Multipart
    @POST("contract/list/management")
    Observable<RespContractListEntity> getContractManagerList(@PartMap Map<String, RequestBody> map);

    /*
    * 增值费和商铺等级减免费
    */
    @Multipart
    @POST("repaireSite/selectRentAreaSite")
    Observable<ConditionBean> searchSEARCH_RENTAREASITE(@PartMap Map<String, RequestBody> map);


    /*
     * 获取电子版网签合同
     */
    @Multipart
    @POST("contract/pdfImage/upload")
    Observable<RespContractPreViewEntity> preViewContract(@PartMap Map<String, RequestBody> map,
                                                          @Part MultipartBody.Part file1,
                                                          @Part MultipartBody.Part file2);

    /*
     * 删除合同
     */
    @POST("contract/stay/delete")
    Observable<RespSendResultEntity> deleteContract(@Query("token") String token, @Query("contactId") String contactId);

    /*
     * 直接发送合同到管理方
     */
    @POST("contract/valid/update")
    Observable<RespSendResultEntity> sendToAdmin(@Query("token") String token, @Query("contactId") String contactId, @Query("status") String status);

    /*
     * 修改合同状态
     */
    @POST("contract/valid/update")
    Observable<RespSendResultEntity> upDataContract(@Query("token") String token, @Query("contactId") String contactId, @Query("status") String status);

    /*
     * 改状态服务
     * @param token
     * @param contactId
     */
    @POST("contract/valid/update")
    Observable<RespSendResultEntity> searchContractInfoToUpData(
            @Query("token") String token,
            @Query("contactId") String contactId);

    /*
     * 搜索街道、摊位的图片连接
     * @param token
     * @param contactId
     */
    @POST("contract/pdfsImage/search")
    Observable<SearchPhotoEntity> searchImageUlrList(
            @Query("token") String token,
            @Query("contactId") String contactId);

    /*
     * 编辑合同
     * @param token
     * @param contactId
     */
    @POST("contract/infos/search")
    Observable<RespContractEdtEntity> edtContractInfoToUpData(
            @Query("token") String token,
            @Query("contractId") String contactId);

    /*
     * 我的驾驶员合同
     * @param token
     * @param isValid
     */
    @POST("contract/alidlist/search")
    Observable<MineContractEntity> mineContractInfoToEditList(
            @Query("token") String token,
            @Query("isValid") String isValid);

    /*
    * 更改手机号的验证码
    * @param token
    * @param newMobile
    */
    @POST("person/smsCode/show")
    Observable<RespSms> showSmsCode(@Query("token") String token, @Query("newMobile") String newMobile);

    /*
    * 更改手机号
    * @param token
    * @param newMobile
    * @param smsCode
    */
    @POST("person/mobile/update")
    Observable<RespUpdateMobile> updateMobile(@Query("token") String token, @Query("newMobile") String newMobile,@Query("smsCode") String smsCode);

    /******************************************《人员相关》**************************************/

    /*
    * 获取用户奖励列表
    */
    @Multipart
    @POST("awardPenalty/award/userList")
    Observable<RespUserAwardList> getRewardList(
            @PartMap Map<String, RequestBody> stringRequestBodyMap);

    /*
    * 获取用户奖励列表
    */
    @Multipart
    @POST("awardPenalty/award/userList")
    Observable<RewardPunBean> getRewardPun(
            @PartMap Map<String, RequestBody> stringRequestBodyMap);

    /*
    * 获取员工奖励列表
    */
    @Multipart
    @POST("awardPenalty/award/staffList")
    Observable<RespStaffAwardList> getStaffAwardList(
            @PartMap Map<String, RequestBody> stringRequestBodyMap);

    /*
    * 获取用户惩罚列表
    */
    @Multipart
    @POST("awardPenalty/penalty/userList")
    Observable<RespUserPunishList> getPunishList(
            @PartMap Map<String, RequestBody> stringRequestBodyMap);

    /*
    * 获取用户惩罚列表
    */
    @Multipart
    @POST("awardPenalty/penalty/userList")
    Observable<PenaltyBean> getPenalty(
            @PartMap Map<String, RequestBody> stringRequestBodyMap);

    /*
  * 获取员工惩罚列表
  */
    @Multipart
    @POST("awardPenalty/penalty/staffList")
    Observable<RespStaffPunishList> getStaffPunishList(
            @PartMap Map<String, RequestBody> stringRequestBodyMap);

    /*
    * 获取员工的奖励详情
    */
    @Multipart
    @POST("awardPenalty/award/userInfo")
    Observable<RespUserAwardInfo> getRewardDetail(
            @PartMap Map<String, RequestBody> stringRequestBodyMap);

    /*
    *获取员工奖励信息
    */
    @Multipart
    @POST("awardPenalty/award/staffInfo")
    Observable<RespStaffAwardInfo> getStaffAwardInfo(
            @PartMap Map<String, RequestBody> stringRequestBodyMap);

    /*
     * 获取用户惩罚详情
     */
    @Multipart
    @POST("awardPenalty/penalty/userInfo")
    Observable<RespUserPunishInfo> getPunishInfo(
            @PartMap Map<String, RequestBody> stringRequestBodyMap);

    /*
     * 获取员工惩罚信息
     */
    @Multipart
    @POST("awardPenalty/penalty/staffInfo")
    Observable<RespStaffPunishInfo> getStaffPunishInfo(
            @PartMap Map<String, RequestBody> stringRequestBodyMap);

    /*
    * 修改用户奖励提现状态
    */
    @Multipart
    @POST("awardPenalty/award/updateAccept")
    Observable<RespUpdateAwardAccept> updateAwardAccept(
            @PartMap Map<String, RequestBody> stringRequestBodyMap);

    /*
    *修改用户惩罚支付状态
    */
    @Multipart
    @POST("awardPenalty/penalty/updateAccept")
    Observable<RespUpdateAwardAccept> updatePunishAccept(
            @PartMap Map<String, RequestBody> stringRequestBodyMap);

    /*
    *提交图片验证证件
    */
    @Multipart
    @POST("contract/image/upload")
    Observable<UpLoadEntity> upLoadImageUlrList(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> parts1);

    /*
     *保存合同到草稿箱
     */
    @POST("contract/valid/update")
    Observable<RespSendResultEntity> saveToDrafts(@Query("token") String token, @Query("contactId") String contactId, @Query("status") String status);

    /*
     *修改用户名
     * @param token
     * @param name
     */
    @POST("person/updateOnlineUserName")
    Observable<String> updateOnlineUserName(
            @Query("token") String token,
            @Query("name") String name);

    /*
   *修改用户名
   * @param token
   * @param name
   */
    @POST("person/updateSystemUserName")
    Observable<String> updateSystemUserName(
            @Query("token") String token,
            @Query("name") String name);

    /*
   *获取个人统计分析
   * @param token
   * @param startTime
   * @param endTime
   * @param type
   */
    @POST("person/analysis")
    Observable<RespPersonAnalyze> getPersonAnalyze(
            @Query("token") String token,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("type") int type);

    /*
   *获取我的订单数量
   * @param token
   */
    @POST("homePage/myOrder/newSum")
    Observable<RespPersonOrder> getPersonOrder(
            @Query("token") String token);

    /*
   *获取主页订单信息
   */
    @Multipart
    @POST("homePage/order/show/newest")
    Observable<DoorHomeBean> HomeDoor(
            @PartMap Map<String, RequestBody> stringRequestBodyMap);

    /*
   * 确定货物名称时获取切割下来的重要物件
   */
    @Multipart
    @POST("homePage/order/precise/search")
    Observable<SelectShowBeanRemind> SelectShowReMind(
            @PartMap Map<String, RequestBody> stringRequestBodyMap);

    /*
   * 搜索货物名称时，模糊展示货物名称
   */
    @Multipart
    @POST("homePage/order/selectGoodsName")
    Observable<SelectShowBean> SelectShow(
            @PartMap Map<String, RequestBody> stringRequestBodyMap);

    /*
   * 代驾下单确认
   */
    @Multipart
    @POST("homePage/order/driver/confirmation")
    Observable<DriveConfirmationBean> DriveConfirmation(
            @PartMap Map<String, RequestBody> stringRequestBodyMap);

    /*
   * 获取货物类型
   */
    @Multipart
    @POST("homePage/order/goods/category/show")
    Observable<ShowBean> Show(
            @PartMap Map<String, RequestBody> stringRequestBodyMap);

    /*
   * 获取常用货物
   */
    @Multipart
    @POST("homePage/order/commonly/goods")
    Observable<GoodBean> Goods(
            @PartMap Map<String, RequestBody> stringRequestBodyMap);

    /*
   * 获取货物展示
   */
    @Multipart
    @POST("homePage/order/goods/show")
    Observable<GoodShowBean> GoodShow(
            @PartMap Map<String, RequestBody> stringRequestBodyMap);

    /*
   * 招领详情
   */
    @Multipart
    @POST("lost/found/one")
    Observable<LostListDetailEntity> LostListDetail(
            @PartMap Map<String, RequestBody> stringRequestBodyMap);

    /*
   * 招领确认领取
   */
    @Multipart
    @POST("lost/found/receive")
    Observable<LostSureGetEntity> LostSureGet(
            @PartMap Map<String, RequestBody> stringRequestBodyMap);

    /*
    * 获取价格审批以及安全决议列表
    */
    @Multipart
    @POST("price/indexData")
    Observable<PriceBean> getPrice(
            @PartMap Map<String, RequestBody> stringRequestBodyMap);

    /*
    * 获取价格审批以及安全决议详情
    */
    @Multipart
    @POST("price/page")
    Observable<PriceDetailsBean> getPriceDetails(
            @PartMap Map<String, RequestBody> stringRequestBodyMap);

}
