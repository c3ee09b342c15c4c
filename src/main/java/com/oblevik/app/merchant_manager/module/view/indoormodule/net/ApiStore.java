/*
 * Declares the HTTP contract that Retrofit turns into network calls for the merchant app's
 * backend, covering delivery orders, driver documents, quality checks, safety logs, trade
 * statistics, fresh-price data, bank cards and payment passwords. Each method maps one POST
 * endpoint and returns an RxJava 2 Observable that emits the response body after it is converted
 * into the named bean. Requests take one of four shapes: multipart part maps (with optional file
 * parts), URL query parameters, URL-encoded form fields, or a raw JSON body. The interface holds
 * no state: the token and every other parameter travel with each call, either as an explicit
 * argument or inside the map the caller builds. Because the Observables are cold, no request
 * leaves until a subscriber attaches, and each new subscription sends the request again.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.net;

import com.oblevik.app.merchant_manager.module.bean.SurePayResultBean;
import com.oblevik.app.merchant_manager.module.bean.contract.ContractStrEntity;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespCarTypeList;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespDriverInfo;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespDriving;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespIdBack;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespIdFront;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespSaveVehicleInfo;
import com.oblevik.app.merchant_manager.module.bean.driver.auth.RespVehicle;
import com.oblevik.app.merchant_manager.module.bean.home.SuccessBean;
import com.oblevik.app.merchant_manager.module.bean.reward.RuleListEntity;
import com.oblevik.app.merchant_manager.module.bean.safe.AddLogResultEntity;
import com.oblevik.app.merchant_manager.module.bean.safe.CommitPicResultEntity;
import com.oblevik.app.merchant_manager.module.bean.safe.PushMarcherEntity;
import com.oblevik.app.merchant_manager.module.bean.safe.RecordHistoryDetailEntity;
import com.oblevik.app.merchant_manager.module.bean.safe.RentGroup;
import com.oblevik.app.merchant_manager.module.bean.safe.SafeRecordHistoryEntity;
import com.oblevik.app.merchant_manager.module.bean.safe.UserGroupEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.AddCategoryEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.AnalyzeEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.CarFeeChartEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DayDataFragmentEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DongTaiEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DongTaiWebEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DoorDataEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.FirstCategoryEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshDetailInfoEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshDetailInfoIntroduceEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshPriceDetailEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshPriceEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.FreshPriceSearchEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.GetGPSEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.GongGaoEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.MerchantEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.MonthDataFragmentEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.NavigationEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.RentChartDataEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.SearchDoorByNameEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.ThreeCategoryEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.UserTypeEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.WeekCategoryChartEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.WeekMonthChartDataEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.XFDFreshTitleEntity;
import com.oblevik.app.merchant_manager.module.view.detection.bean.CheckImageEntity;
import com.oblevik.app.merchant_manager.module.view.detection.bean.CheckProvedDetailEntity;
import com.oblevik.app.merchant_manager.module.view.detection.bean.CheckProvedEntity;
import com.oblevik.app.merchant_manager.module.view.detection.bean.CheckSeachEntity;
import com.oblevik.app.merchant_manager.module.view.detection.bean.ExamineIngBean;
import com.oblevik.app.merchant_manager.module.view.detection.bean.ExamineIngDetailBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.BankBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.CanerOrderBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.ChargeCountBea;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.CreateGpsBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.DoorHomeBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.DriveConfirmationBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.GpsBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.GpsSelectBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.NumSelectBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderCloseBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderInfOneBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderListBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrederInfoTwoBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.PastTypeBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.RespPersonOrder;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SelecTypeBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SelectAddressInDoorEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SelectCarBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SelectShowBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.StatusNodeBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.UploadImgBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.VehicleBackEntity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.driverinfo.RespShowDriverInfo;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespBankCardDetail;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespBankCardVerify;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespBindBankCard;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespMyBankCardList;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespUnBindBankCard;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mycompany.RespExitCompany;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mycompany.RespMyCompanyInfo;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mycompany.RespWaitCompany;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespAnalyzeDetail;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespGetPaySelectList;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespPayAnalyze;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespPersonAnalyze;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.TypeSelectBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder.detail.DetailEntity;
import com.oblevik.app.merchant_manager.module.view.setpassword.bean.CheckHasPassWordEntity;
import com.oblevik.app.merchant_manager.module.view.setpassword.bean.CheckPassWordEntity;
import com.oblevik.app.merchant_manager.module.view.setpassword.bean.CheckPayPersonInfoEntity;
import com.oblevik.app.merchant_manager.module.view.setpassword.bean.SMSCodeEntity;
import com.oblevik.app.merchant_manager.module.view.setpassword.bean.SetPayPassWordEntity;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.CategoryEntity;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.CodePayResult;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.DayDetailDataEntity;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.DayReceiveEntity;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.MonthAnalyzeEntity;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.MonthDetailEntity;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.MonthEntity;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.OrderDetailEntity;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.SaveOrderEntity;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.ScanPayResultEntity;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.UrlEntity;
import com.oblevik.app.merchant_manager.module.view.transaction.entity.WeekEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds a proxy for this interface at runtime and reads each method's annotations to
 * form the request. Paths without a leading slash are resolved relative to the base URL given to
 * the Retrofit builder, so "snxy-business/..." is appended under that base URL's path. The base
 * URL must end in a slash for that to hold. A path beginning with "/" replaces the base URL's path
 * entirely. The Retrofit instance needs an RxJava 2 call adapter, or creating the proxy fails for
 * these Observable return types.
 */
public interface ApiStore {
    // 下货口
    @Multipart
    @POST("snxy-business/homePage/order/list/newSearch")//进门
    Observable<OrderListBean> OrderList(@PartMap Map<String, RequestBody> map); //全部列表

    /**
     * Posts the same part-map shape to the same endpoint as OrderList, so the full list and the
     * search list differ only in the keys and values the caller puts into the map. Both parse into
     * OrderListBean, and one adapter can show either result.
     */
    @Multipart
    @POST("snxy-business/homePage/order/list/newSearch")
    Observable<OrderListBean> ListSeach2(@PartMap Map<String, RequestBody> map); //搜索列表

    /**
     * Each map entry becomes one form-data part named by its key, with the content type the caller
     * set on that RequestBody. A null value in the map makes Retrofit throw when it builds the
     * request, instead of skipping the entry.
     */
    @Multipart
    @POST("snxy-business/homePage/order/show/newest")
    Observable<DoorHomeBean> HomeDoor(@PartMap Map<String, RequestBody> map); //首页

    /**
     * The response is parsed into DoorHomeBean, the same bean HomeDoor returns. Search results and
     * the home list must therefore share one JSON layout. OrderList and ListSeach2 use a different
     * endpoint and bean.
     */
    @Multipart
    @POST("snxy-business/homePage/order/list/search")
    Observable<DoorHomeBean> ListSeach(@PartMap Map<String, RequestBody> map);//搜索

    /**
     * Returns the first detail bean for an order. The map carries the order's identifying fields
     * as text parts, which the caller typically builds with RequestBody.create and a text media
     * type.
     */
    @Multipart
    @POST("snxy-business/homePage/order/details")
    Observable<OrderInfOneBean> OrderInfone(@PartMap Map<String, RequestBody> map);//订单详情1

    //订单详情2
    @Multipart
    @POST("snxy-business/")
    Observable<OrederInfoTwoBean> OrderInfoTwo(@PartMap Map<String, RequestBody> map);

    /**
     * Fetches the options for the load-quantity picker. The options are parsed into NumSelectBean
     * for the caller to show.
     */
    @Multipart
    @POST("snxy-business/homePage/order/loadType/show")
    Observable<NumSelectBean> Numselect(@PartMap Map<String, RequestBody> map);  //装货数量

    /**
     * Returns TypeSelectBean, which is defined in the payrecord bean package. The vehicle-type
     * options are parsed into that shared class rather than an order-specific one.
     */
    @Multipart
    @POST("snxy-business/homePage/order/carType/show")
    Observable<TypeSelectBean> TypeSelect(@PartMap Map<String, RequestBody> map); //选择车型

    /**
     * Fetches goods-name options for the order form. They are parsed into SelecTypeBean.
     */
    @Multipart
    @POST("snxy-business/homePage/order/selectGoodsName")
    Observable<SelecTypeBean> SelectType(@PartMap Map<String, RequestBody> map);  //选择品名

    /**
     * Posts to the same gate/show path as GpsSelect but parses the reply into SelectShowBean. Any
     * change to that endpoint's JSON has to be checked against both beans.
     */
    @Multipart
    @POST("snxy-business/homePage/order/gate/show")
    Observable<SelectShowBean> SelectShow(@PartMap Map<String, RequestBody> map);  //暂存口

    /**
     * Posts the part map to the service's bare prefix path. The reply is parsed into PastTypeBean.
     */
    @Multipart
    @POST("snxy-business/")
    Observable<PastTypeBean> PostType(@PartMap Map<String, RequestBody> map);  //过往理赔单

    /**
     * Shares its endpoint with SelectShow. The same response is read through GpsSelectBean, so the
     * two callers can each take only the fields they map.
     */
    @Multipart
    @POST("snxy-business/homePage/order/gate/show")
    Observable<GpsSelectBean> GpsSelect(@PartMap Map<String, RequestBody> map); //选择下货口


    /**
     * Fetches the vehicles offered when an order is created. The vehicle list is parsed into
     * SelectCarBean.
     */
    @Multipart
    @POST("snxy-business/homePage/order/vehicle/show")
    Observable<SelectCarBean> SelectCar(@PartMap Map<String, RequestBody> map);//选择车辆2


    /**
     * Saves a new order from the text parts in the map. The reply is read into the generic
     * SuccessBean, so callers get only what that shared bean holds, not order-specific data.
     */
    @Multipart
    @POST("snxy-business/homePage/order/save")
    Observable<SuccessBean> CreateDan(@PartMap Map<String, RequestBody> map); //生成单据


    /**
     * Mixes text parts from the map with file parts from the list. Each MultipartBody.Part already
     * carries its own form name and file name, usually from
     * MultipartBody.Part.createFormData(name, fileName, body). With an empty list, only the map
     * parts are sent.
     */
    @Multipart
    @POST("snxy-business/homePage/order/upload/img")
    Observable<UploadImgBean> UploadImg(@PartMap Map<String, RequestBody> map,
                                        @Part List<MultipartBody.Part> parts); //生成单据 上传图片

    //gps
    @Multipart
    @POST("snxy-business/gps/download/gps")
    Observable<GpsBean> Gps(@PartMap Map<String, RequestBody> map);

//创建上报gps
    @Multipart
    @POST("snxy-business/gps/upload/location")
    Observable<CreateGpsBean> CreateGps(@PartMap Map<String, RequestBody> map);

    //DeliveryOrder
    @Multipart
    @POST("snxy-business/DeliveryOrder/status/node")
    Observable<StatusNodeBean> StatusNode(@PartMap Map<String, RequestBody> map);//节点显示

    /**
     * Weighing and charge count for a delivery order, under the DeliveryOrder prefix. It takes the
     * same part-map shape as StatusNode.
     */
    @Multipart
    @POST("snxy-business/DeliveryOrder/charge/count")
    Observable<ChargeCountBea> ChargeCount(@PartMap Map<String, RequestBody> map); //过磅

    /**
     * Closes an order. The map identifies the order, and the reply is parsed into OrderCloseBean.
     */
    @Multipart
    @POST("snxy-business/homePage/order/close")
    Observable<OrderCloseBean> OrderClose(@PartMap Map<String, RequestBody> map);   //结单

    /**
     * Cancels an order through a part map sent to the service's bare prefix path. The reply is
     * parsed into CanerOrderBean.
     */
    @Multipart

    @POST("snxy-business/")
    Observable<CanerOrderBean> CanerOrder(@PartMap Map<String, RequestBody> map);   //取消订单
    /**
     * Records the driver's confirmation for an order. The result is parsed into
     * DriveConfirmationBean.
     */
    @Multipart

    @POST("snxy-business/homePage/order/driver/confirmation")
    Observable<DriveConfirmationBean> DriveConfirmation(@PartMap Map<String, RequestBody> map);   //司机确认

    //电子章
    @Multipart
    @POST("snxy-business/bankAgreement") //证书
    Observable<BankBean> Bank(@PartMap Map<String, RequestBody> map);   //添加证书

//我的司机信息
    //获取司机信息
    @POST("snxy-business/dirver/driverInfo/one")
    Observable<RespShowDriverInfo> showDriverInfo(@Query("token") String token);

 //修改头像
    @Multipart
    @POST("snxy-business/dirver/basicInfo/new")
    Observable<RespDriverInfo> updateDriverInfo(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> parts);


    //上传身份证正面
    @Multipart
    @POST("snxy-business/dirver/file/picture/front")
    Observable<RespIdFront> idFront(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> parts);


    /**
     * Uses the same request shape as idFront: text fields in the map and the back-side ID image
     * among the parts. The response type is RespIdBack, so front and back replies parse into
     * separate classes.
     */
    @Multipart
    @POST("snxy-business/dirver/file/picture/back")
    Observable<RespIdBack> idBack(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> parts);


    /**
     * Uploads a vehicle photo together with text fields. It uses the same map-plus-parts shape as
     * the ID uploads.
     */
    @Multipart
    @POST("snxy-business/dirver/file/vehicle")
    Observable<RespVehicle> vehicle(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> parts);


    /**
     * Uploads the vehicle's back-side image. The reply is parsed into VehicleBackEntity, which
     * comes from the indoormodule bean package rather than the driver auth package used by its
     * neighbours.
     */
    @Multipart
    @POST("snxy-business/dirver/file/vehicleBack")
    Observable<VehicleBackEntity> vehicleBack(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> parts);


    /**
     * Uploads the driving-licence image together with its text fields. The reply is parsed into
     * RespDriving.
     */
    @Multipart
    @POST("snxy-business/dirver/file/driving")
    Observable<RespDriving> driving(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> parts);

    //保存车辆信息
    @Multipart
    @POST("snxy-business/dirver/vehicle/new")
    Observable<RespSaveVehicleInfo> saveVehicleInfo(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> parts,
                                                    @Part List<MultipartBody.Part> parts2);


    //  待考核列表接口
    @Multipart
    @POST("snxy-business//user/willBeQualitySheet/list")
    Observable<ExamineIngBean> ExamineIng(@PartMap Map<String, RequestBody> map); //待考核列表接口

    //待考核详情接口
    @Multipart
    @POST("snxy-business/user/qualitySheet/info")
    Observable<ExamineIngDetailBean> checkingDetail(@PartMap Map<String, RequestBody> map); //待考核详情接口  ExamineIngDetailBean

    //待考核图片列表接口
    @Multipart
    @POST("snxy-business/user/qualitySheet/image")
    Observable<CheckImageEntity> checkingImage(@PartMap Map<String, RequestBody> map);

    //安全专员进入考核的人员列表
    @Multipart
    @POST("snxy-business/user/willBeQualitySheet/list")
    Observable<ExamineIngBean> checking(@PartMap Map<String, RequestBody> map);
    //查询单据列表
    @Multipart
    @POST("snxy-business/user/qualitySheetReport/list")
    Observable<CheckProvedEntity> checkProve(@PartMap Map<String, RequestBody> map); //查询单据列表
    //查询单据详情
    @Multipart
    @POST("snxy-business/user/qualitySheetReport/view")
    Observable<CheckProvedDetailEntity> checkProveDetail(@PartMap Map<String, RequestBody> map);

    //搜索
    @Multipart
    @POST("snxy-business/user/QualitySheetSearchName/list")
    Observable<CheckSeachEntity> checkSearch(@PartMap Map<String, RequestBody> map);


    //公告
    @POST("snxy-business/announcement/detail")
    Observable<GongGaoEntity> getGongGao(@QueryMap Map<String, String> params);
    //  巡访点列表
    @POST("snxy-business/gps/search")
    Observable<GetGPSEntity> getGps(@Query("token") String token);

    //提交安全日志
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("snxy-business/safetyManaggeLog/addSafetyLog")
    Observable<AddLogResultEntity> addLog(@Body RequestBody requestBody);

    //   更新安全日志
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("snxy-business/safetyManaggeLog/update")
    Observable<AddLogResultEntity> upDataLog(@Body RequestBody requestBody);

    //提交图片
    @Multipart
    @POST("snxy-business/safetyManaggeLog/addImage")
    Observable<CommitPicResultEntity> commitPic(@PartMap Map<String, RequestBody> params,@Part MultipartBody.Part file);
    //修改图片
    @Multipart
    @POST("snxy-business/safetyManaggeLog/updateImage")
    Observable<CommitPicResultEntity> commitUpPic(@PartMap Map<String, RequestBody> params,@Part MultipartBody.Part file);
    //用户组
    @POST("snxy-business/safetyManaggeLog/userGroup")
    Observable<UserGroupEntity> getUserGroup(@Query("token") String token);
    //业态类型
    @POST("snxy-business/safetyManaggeLog/listAreaSite")
    Observable<RentGroup> getRentGroup(@Query("token") String token);
    //巡查情况
    @POST("snxy-business/safetyManaggeLog/listIrregularities")
    Observable<RuleListEntity> getRulte(@Query("token") String token,@Query("type") String type);

    // 日志详情
    @POST("snxy-business/safetyManaggeLog/detail")
    Observable<RecordHistoryDetailEntity> getDetail( @QueryMap Map<String,String> params);

    //推送
    @POST("snxy-business/safetyManaggeLog/pushMerchant")
    Observable<PushMarcherEntity> push( @QueryMap Map<String,String> params);

    //日志列表
    @POST("snxy-business/safetyManaggeLog/list")
    Observable<SafeRecordHistoryEntity> recordHistory( @QueryMap Map<String,String> params);


    //经营分析

    @POST("snxy-trade/transactionStatistics/todayIncome")
    Observable<DayReceiveEntity> dayData( @QueryMap Map<String,String> params);
    @POST("snxy-trade/transactionStatistics/dayDetail")
    Observable<DayDetailDataEntity> dayDetail( @QueryMap Map<String,String> params);
    //orderDetail
    @POST("snxy-trade/transactionStatistics/orderDetail")
    Observable<OrderDetailEntity> dayOrderDetail( @QueryMap Map<String,String> params);

    //monthChartData
    @POST("snxy-trade/transactionStatistics/mouthStatistics")
    Observable<MonthEntity> monthChartData( @QueryMap Map<String,String> params);

    //weekChartData
    @POST("snxy-trade/transactionStatistics/weekStatistics")
    Observable<WeekEntity> weekChartData( @QueryMap Map<String,String> params);
    //monthOrderDetail
    @POST("snxy-trade/transactionStatistics/mouthDetail")
    Observable<MonthDetailEntity> monthOrderDetail( @QueryMap Map<String,String> params);

    //monthorderAnzlyze
    @POST("snxy-trade/transactionStatistics/mouthAnalysis")
    Observable<MonthAnalyzeEntity> monthOrderAnzlyze( @QueryMap Map<String,String> params);

    //扫码支付
    @POST("snxy-trade/merchantTransaction/payBforC")
    Observable<ScanPayResultEntity> scanPay( @QueryMap Map<String,String> params);
    /**
     * Reads the outcome of a scan payment from its own endpoint. The reply parses into
     * CodePayResult, while scanPay itself returns ScanPayResultEntity, so the two steps are
     * handled with separate beans.
     */
    @POST("snxy-trade/merchantTransaction/searchPayResult")
    Observable<CodePayResult> scanPayResult( @QueryMap Map<String,String> params);
    /**
     * Fetches the merchant's goods categories from the trade service. The parameters come from the
     * query map.
     */
    @POST("snxy-trade/merchantTransaction/getVegetableList")
    Observable<CategoryEntity> getUserCategory(@QueryMap Map<String,String> params);

    //订单管理 发起订单
        //获取员工信息
    @POST("snxy-business/homePage/order/other/detail")
    Observable<DetailEntity> getOrder(@QueryMap Map<String,String> params);
    //保存订单
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("snxy-trade/merchantTransaction/saveOrder")
    Observable<SaveOrderEntity> saveOrder(@Body RequestBody map);
    /**
     * Unlike scanPay, this payment call returns a UrlEntity. Its reply is parsed as a URL holder
     * rather than a payment result.
     */
    @POST("snxy-trade/merchantTransaction/payCforB")
    Observable<UrlEntity> payCtoB(@QueryMap Map<String,String> params);
    //ManageList
    @Multipart
    @POST("snxy-business/homePage/manage/list")
    Observable<OrderListBean> ManageList(@PartMap Map<String, RequestBody> map);
//ManageSearch
    @Multipart
    @POST("snxy-business/homePage/manage/search")
    Observable<OrderListBean> ManageSearch(@PartMap Map<String, RequestBody> map);

 //我的企业信息
    //getMyCompanyInfo
    @POST("snxy-business/")
    Observable<RespMyCompanyInfo> getMyCompanyInfo(@Query("token") String token);

    //退出企业
    @POST("snxy-business/")
    Observable<RespExitCompany> exitCompany(@Query("token") String token);

  //获取企业信息
    @POST("snxy-business/")
    Observable<RespWaitCompany> waitCompany(@Query("token") String token);


    //工作台
    //getUserType
    @FormUrlEncoded
    @POST("snxy-business/feeVehicleStatistics/moduleControl")
    Observable<UserTypeEntity> getUserType(@Field("token") String token, @Field("moduleList[]") List<String> moduleList);
    //dayData
    @Multipart
    @POST("snxy-business/feeVehicleStatistics/dayStatistics")
    Observable<AnalyzeEntity> analyzeData(@PartMap Map<String, RequestBody> map);
    //monthData
    @Multipart
    @POST("snxy-business/feeVehicleStatistics/monthStatisticsInfo")
    Observable<MonthDataFragmentEntity> analyzeMonthData( @PartMap Map<String, RequestBody> map);
    //dayDoorData
    @Multipart
    @POST("snxy-business/feeVehicleStatistics/dayGateStatistics")
    Observable<DayDataFragmentEntity> analyzeDayData( @PartMap Map<String, RequestBody> map);

    //xinfudi dataAnalyze
        //doorDayData
    @Multipart
    @POST("snxy-business/feeVehicleStatistics/allGate")
    Observable<DoorDataEntity> doorDayData( @PartMap Map<String, RequestBody> map);
    //xinfudi dataAnalyze
    @POST("snxy-business/feeVehicleStatistics/monthStatisticsInfo")
    Observable<CarFeeChartEntity> getCarFeeData( @QueryMap Map<String, String> map);

    /**
     * Fetches contract overview data. All inputs go into the URL query string from the map.
     */
    @POST("snxy-business/contract/overview")
    Observable<ContractStrEntity> getContractStr( @QueryMap Map<String, String> map);

    /**
     * Queries the rent/auth endpoint with the given parameters. The merchant's authorisation
     * result is parsed into MerchantEntity.
     */
    @POST("snxy-business/rent/auth")
    Observable<MerchantEntity> getMerchantRoot(@QueryMap Map<String,String> params);

    //工作台
    //dongtai
    @Multipart
    @POST("snxy-business/freshPrice/freshPrice/title/wx")
    Observable<DongTaiEntity> dongTaiTitle(@PartMap Map<String, RequestBody> map);
    
    //dongtai内容
    @Multipart
    @POST("snxy-business/freshPrice/freshPrice/content")
    Observable<DongTaiWebEntity> dongTaiContent(@PartMap Map<String, RequestBody> map);

    //新发地
    @Multipart
    @POST("snxy-business/freshPrice/freshPrice/category")
    Observable<FreshPriceEntity> freshPrice(@PartMap Map<String, RequestBody> map);

    /**
     * Posts to the same freshPrice/info path as freshPriceDetailInfo, but sends the parameters as
     * a URL query and parses the result into WeekMonthChartDataEntity. The same endpoint thus
     * feeds a chart here and a detail screen there.
     */
    @POST("snxy-business/freshPrice/freshPrice/info")
    Observable<WeekMonthChartDataEntity> getCategoryWeekMonthChartData(@QueryMap Map<String, String> map);

    /**
     * Fetches price points for the category chart. The values come from the query map, and the
     * reply is parsed into WeekCategoryChartEntity.
     */
    @POST("snxy-business/freshPrice/freshPrice/price")
    Observable<WeekCategoryChartEntity> getCategoryChartData(@QueryMap Map<String, String> map);

    /**
     * Fetches the price list for a category. The category and paging details are sent as multipart
     * text parts.
     */
    @Multipart
    @POST("snxy-business/freshPrice/freshPrice/list")
    Observable<FreshPriceDetailEntity> freshPriceDetail(@PartMap Map<String, RequestBody> map);

    /**
     * Uses the same endpoint as getCategoryWeekMonthChartData, but sends multipart parts and reads
     * the reply into FreshDetailInfoEntity. Whether the server accepts both encodings is up to the
     * backend.
     */
    @Multipart
    @POST("snxy-business/freshPrice/freshPrice/info")
    Observable<FreshDetailInfoEntity> freshPriceDetailInfo(@PartMap Map<String, RequestBody> map);

    /**
     * Fetches the introduction text for a fresh-price item. The reply is parsed into
     * FreshDetailInfoIntroduceEntity.
     */
    @Multipart
    @POST("snxy-business/freshPrice/freshPrice/introduce")
    Observable<FreshDetailInfoIntroduceEntity> freshPriceDetailInfoIntroduce(@PartMap Map<String, RequestBody> map);
    
    /**
     * Searches the fresh-price list. The search terms are placed in the part map by the caller.
     */
    @Multipart
    @POST("snxy-business/freshPrice/freshPrice/list/search")
    Observable<FreshPriceSearchEntity> freshPriceSearch(@PartMap Map<String, RequestBody> map);


//   vegetable/display/alllist 默认得到名称
//    vegetable/display/default   删除时默认ID 和名称
//    vegetable/display/list   二级类列表
//    vegetable/display/create   添加常用
    @Multipart
    @POST("snxy-business/vegetable/display/alllist ")
    Observable<FirstCategoryEntity> firstCategory(@PartMap Map<String, RequestBody> map);

    /**
     * Per the note above, returns the default ID and name used when entries are removed. The reply
     * is parsed into XFDFreshTitleEntity.
     */
    @Multipart
    @POST("snxy-business/vegetable/display/default")
    Observable<XFDFreshTitleEntity> freshTitleDetail(@PartMap Map<String, RequestBody> map);

    /**
     * Fetches the second-level category list. The reply is parsed into ThreeCategoryEntity.
     */
    @Multipart
    @POST("snxy-business/vegetable/display/list")
    Observable<ThreeCategoryEntity> threeCategory(@PartMap Map<String, RequestBody> map);

    /**
     * Sent as a URL-encoded form body. Retrofit writes each list element as its own
     * "vegetableCollectionIds[]" pair, so ["3","7"] becomes
     * vegetableCollectionIds[]=3&vegetableCollectionIds[]=7. An empty list sends only the token,
     * and null elements are skipped.
     */
    @FormUrlEncoded
    @POST("snxy-business/vegetable/display/create")
    Observable<AddCategoryEntity> createCategory(@Field("token") String token, @Field("vegetableCollectionIds[]") List<String> vegetableCollectionIds);

    //出租率
    @POST("snxy-business/repaireSite/selectAllLeaseRate")
    Observable<RentChartDataEntity> getRentData(@QueryMap Map<String, String> map);

    //getOrderList
    @POST("snxy-business/homePage/order/list/newShow")
    Observable<OrderListBean> getOrderList(@QueryMap Map<String, String> map);
    //查询全部
    @POST("snxy-business/homePage/order/list/newSearch")
    Observable<OrderListBean> getAllOrderList(@QueryMap Map<String, String> map);

    //搜索商户门店
    @Multipart
    @POST("snxy-business/mixMap/search")
    Observable<SearchDoorByNameEntity> searchDoorByName(@PartMap Map<String, RequestBody> map);
    //查询地图导航
    @Multipart
    @POST("snxy-business/mixMap/showAllSite")
    Observable<NavigationEntity> xfdMapData(@PartMap Map<String, RequestBody> map);

    /**
     * The int type is always written to the query string, including 0. A null startTime or endTime
     * is left out of the URL instead of being sent as "null".
     */
    @POST("snxy-business/person/analysis")
    Observable<RespPersonAnalyze> getPersonAnalyze(@Query("token") String token,@Query("startTime") String startTime,
                                                   @Query("endTime") String endTime,@Query("type") int type);

    /**
     * Fetches the summed order figures for the current user. The token is the only parameter.
     */
    @POST("snxy-business/homePage/myOrder/sum")
    Observable<RespPersonOrder> getPersonOrder(@Query("token") String token);



    //重点人员服务
    @POST("snxy-business/person/trade/analysis")
    Observable<RespPayAnalyze> payAnalyze(@Query("token") String token,
                                          @Query("startTime") String startTime,
                                          @Query("endTime") String endTime,
                                          @Query("status") int status);
    /**
     * id is a primitive int, so it is always sent; an id of 0 goes out as "id=0". Any String
     * argument passed as null is omitted from the URL, which lets callers leave out feeNo, type or
     * status.
     */
    @POST("snxy-business/person/trade/info")
    Observable<RespAnalyzeDetail> anlyzeDetail(@Query("token") String token,
                                               @Query("id") int id,
                                               @Query("feeNo") String feeNo,
                                               @Query("type") String type,
                                               @Query("status") String status);

    //得到载重列表
    @POST("snxy-business/dirver/carType/list")
    Observable<RespCarTypeList> getCarTypeList(@Query("token") String token);

    //绑卡相关
    @POST("snxy-business/bank/card/check/first")
    Observable<CheckHasPassWordEntity> hasPassWord(@Query("token") String token);
    //绑定银行卡
    @POST("snxy-business/bank/card/bind")
    Observable<RespBindBankCard> bindBankCard(@Query("token") String token,
                                              @Query("merchantId") int merchantId,
                                              @Query("payname") String payname,
                                              @Query("payacc") String payacc,
                                              @Query("phone") String phone,
                                              @Query("idtype") int idtype,
                                              @Query("idno") String idno,
                                              @Query("bankType") int bankType);

    //获取我的银行卡列表
    @POST("snxy-business/bank/card/list")
    Observable<RespMyBankCardList> showMyBankCardList(@Query("token") String token);


    //获取银行卡详情接口
    @POST("snxy-business/bank/card/detail")
    Observable<RespBankCardDetail> bankCardDetail(@Query("token") String token,
                                                  @Query("userBankId") Integer userBankId);

    //银行绑卡验证
    @POST("snxy-business/bank/card/bind/smsCode")
    Observable<RespBankCardVerify> bindBankCardVerify(@Query("token") String token,
                                                      @Query("userBankId") Integer userBankId,
                                                      @Query("code") String code);

    //解绑验证
    @POST("snxy-business/bank/card/unBind/smsCode")
    Observable<RespBankCardVerify> unbindBankCardVerify(@Query("token") String token,
                                                        @Query("userBankId") Integer userBankId,
                                                        @Query("code") String code);

                        ////解绑银行卡
    @POST("snxy-business/bank/card/unBind")
    Observable<RespUnBindBankCard> unbindBankCard(@Query("token") String token,
                                                  @Query("userBankId") Integer userBankId);


    //支付相关
    //获取收入列表
    @POST("snxy-business/person/trade/list")
    Observable<RespGetPaySelectList> getPaySelectList(@Query("token") String token,
                                                      @Query("startTime") String startTime,
                                                      @Query("endTime") String endTime,
                                                      @Query("payStatus") Integer payStatus,
                                                      @Query("pageNum") Integer pageNum,
                                                      @Query("pageSize") Integer pageSize);

    /**
     * The leading slash makes Retrofit resolve this path against the host root of the base URL and
     * drop any path segments the base URL has. The manage service is reached beside snxy-business
     * rather than under it. The reply is converted to a plain String, so the caller parses the
     * content itself.
     */
    @POST("/snxy-manage-business/tablet/deliverOrder/infos")
    Observable<String>  scanOrderResult(@Query("token") String token,@Query("orderNo") String orderNo);

    /**
     * Follows the same leading-slash rule as scanOrderResult: the URL is the host root plus this
     * single segment. The token and the order number go in the query string.
     */
    @POST("/snxy-manage-business")
    Observable<SelectAddressInDoorEntity> getSelectAddressIndoorInfo(@Query("token") String token,@Query("orderNo") String orderNo);

    //获取确认支付密码
    @POST("snxy-business/bank/card/check/payPassword")
    Observable<CheckPassWordEntity> checkPassWord(@QueryMap Map<String,String> params);


    //获取短信验证码
    @POST("snxy-business/bank/card/send/smsCode")
    Observable<SMSCodeEntity> sendSMSCode(@Query("token") String token);

    //设支付密码
    @POST("snxy-business/bank/card/set/paymentPassword")
    Observable<SetPayPassWordEntity> setPassWord(@QueryMap Map<String,String> params);

    //获取个人支付身份认证信息
    @POST("snxy-business/bank/card/check/identityInformation")
    Observable<CheckPayPersonInfoEntity> checkPersonInfo(@QueryMap Map<String,String> params);


    //确认支付
    @POST("snxy-business/payment/pay")
    Observable<SurePayResultBean> surePay(@Query("token") String token,@Query("id") String id);


}
