/*
 * Wraps apiService2 endpoints, one public method per endpoint, in a class that holds no fields.
 * Every method follows the same path: get the Observable from apiService2 on the RetrofitHelper
 * singleton, compose it with RxUtils.applyIOToMainThreadSchedulers, and subscribe a SubscriberI
 * that forwards the outcome to the caller's OnNetworkStatus. Most methods send a Map<String,
 * RequestBody>. Carouse and getShowData send a single String, rentChartData and getShopListInfo
 * send a Map<String, String>, and UploadOne also sends a list of multipart parts. With no shared
 * state, the class imposes no order on calls.
 */
package com.oblevik.app.merchant_manager.module.modle.home;

import com.oblevik.app.merchant_manager.module.bean.goods.AddVegBean;
import com.oblevik.app.merchant_manager.module.bean.goods.CateListPojo;
import com.oblevik.app.merchant_manager.module.bean.goods.GoodBean;
import com.oblevik.app.merchant_manager.module.bean.goods.GoodShowBean;
import com.oblevik.app.merchant_manager.module.bean.goods.SelectShowBean;
import com.oblevik.app.merchant_manager.module.bean.goods.SelectShowBeanRemind;
import com.oblevik.app.merchant_manager.module.bean.goods.ShowBean;
import com.oblevik.app.merchant_manager.module.bean.home.AreaBean;
import com.oblevik.app.merchant_manager.module.bean.home.BoothBean;
import com.oblevik.app.merchant_manager.module.bean.home.CarouselBean;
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
import com.oblevik.app.merchant_manager.module.bean.home.RewardPunBean;
import com.oblevik.app.merchant_manager.module.bean.home.SuccessBean;
import com.oblevik.app.merchant_manager.module.bean.home.UploadImageOneBean;
import com.oblevik.app.merchant_manager.module.bean.home.UploadImageTwoBean;
import com.oblevik.app.merchant_manager.module.bean.home.WehhoBean;
import com.oblevik.app.merchant_manager.module.bean.home.WehhoInfoBean;
import com.oblevik.app.merchant_manager.module.bean.merchant.AddGroupBean;
import com.oblevik.app.merchant_manager.module.bean.merchant.CompanyByAreaIdBean;
import com.oblevik.app.merchant_manager.module.bean.merchant.DeleteGroupBean;
import com.oblevik.app.merchant_manager.module.bean.merchant.DeptListBean;
import com.oblevik.app.merchant_manager.module.bean.merchant.DriveInfoBean;
import com.oblevik.app.merchant_manager.module.bean.merchant.PersonnInfoBean;
import com.oblevik.app.merchant_manager.module.bean.merchant.ResponsibleBean;
import com.oblevik.app.merchant_manager.module.newAppView.bean.RentChartDataEntity;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;
import com.oblevik.app.merchant_manager.net.rx.SubscriberI;
import com.oblevik.app.merchant_manager.utils.RxUtils;

import java.util.List;
import java.util.Map;

import rx.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * To add an endpoint, copy the two-line pattern and use the new result type in three places: the
 * Observable, the type argument of applyIOToMainThreadSchedulers, and the SubscriberI.
 */
public class HomeModel {

    //首页轮播图
    public void Carouse(String params, OnNetworkStatus<CarouselBean> onNetworkStatus){
        // Takes a plain String instead of a part map and passes it to getCarouse unchanged, so the
        // caller alone decides its content.
        Observable<CarouselBean> observable = RetrofitHelper.getInstance().apiService2.getCarouse(params);
        // The Subscription returned by subscribe is dropped, so a screen that closes before the
        // result arrives cannot cancel the request through this class.
        observable.compose(RxUtils.<CarouselBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<CarouselBean>(onNetworkStatus));
    }

    //首页奖罚信息
    public void RewardPun(Map<String, RequestBody> params, OnNetworkStatus<RewardPunBean> onNetworkStatus){
        // The part-map methods pass the map to Retrofit as it is. This class adds, checks or
        // removes no keys, so every field the endpoint needs must already be in the map.
        Observable<RewardPunBean> observable = RetrofitHelper.getInstance().apiService2.getRewardPun(params);
        observable.compose(RxUtils.<RewardPunBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<RewardPunBean>(onNetworkStatus));
    }

    //物价管理列表查询
    public void Price(Map<String, RequestBody> params,OnNetworkStatus<PriceBean> onNetworkStatus){
        // Price and PriceDetails use separate endpoints with separate result types, so a list
        // screen and its detail screen need two distinct callbacks.
        Observable<PriceBean> observable = RetrofitHelper.getInstance().apiService2.getPrice(params);
        observable.compose(RxUtils.<PriceBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<PriceBean>(onNetworkStatus));

    }
    //物价管理详情查询
    public void PriceDetails(Map<String, RequestBody> params,OnNetworkStatus<PriceDetailsBean> onNetworkStatus){
        Observable<PriceDetailsBean> observable = RetrofitHelper.getInstance().apiService2.getPriceDetails(params);
        observable.compose(RxUtils.<PriceDetailsBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<PriceDetailsBean>(onNetworkStatus));
    }

    //摊位租用查询
    public void Booth(Map<String, RequestBody> params,OnNetworkStatus<BoothBean> onNetworkStatus){
        // Booth and GBooth both deliver a BoothBean, so one OnNetworkStatus<BoothBean> can serve
        // both queries. Only the endpoint differs.
        Observable<BoothBean> observable = RetrofitHelper.getInstance().apiService2.getBooth(params);
        observable.compose(RxUtils.<BoothBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<BoothBean>(onNetworkStatus));
    }

    //摊位已租用查询
    public void GBooth(Map<String, RequestBody> params,OnNetworkStatus<BoothBean> onNetworkStatus){
        // GBooth calls getGLease, so that is the apiService2 method to look for when tracing this
        // query.
        Observable<BoothBean> observable = RetrofitHelper.getInstance().apiService2.getGLease(params);
        observable.compose(RxUtils.<BoothBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<BoothBean>(onNetworkStatus));
    }

    //摊位提档查询
    public void Pull(Map<String, RequestBody> params, OnNetworkStatus<PullBean> onNetworkStatus){
        // Pull, Lease, Penalty, Contract and Payment each map one endpoint to its own result bean.
        // None of those five beans is used by another method in this class.
        Observable<PullBean> observable = RetrofitHelper.getInstance().apiService2.getPull(params);
        observable.compose(RxUtils.<PullBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<PullBean>(onNetworkStatus));

    }

    //摊租信息列表
    public void Lease(Map<String, RequestBody> params,OnNetworkStatus<LeaseBean> onNetworkStatus){
        Observable<LeaseBean> observable = RetrofitHelper.getInstance().apiService2.getLease(params);
        observable.compose(RxUtils.<LeaseBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<LeaseBean>(onNetworkStatus));
    }

    //摊租罚款信息列表
    public void Penalty(Map<String, RequestBody> params ,OnNetworkStatus<PenaltyBean> onNetworkStatus){
        Observable<PenaltyBean> observable = RetrofitHelper.getInstance().apiService2.getPenalty(params);
        observable.compose(RxUtils.<PenaltyBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<PenaltyBean>(onNetworkStatus));
    }

    //摊租续签信息列表
    public void Contract(Map<String, RequestBody> params,OnNetworkStatus<ContractBean> onNetworkStatus){
        Observable<ContractBean> observable = RetrofitHelper.getInstance().apiService2.getContract(params);
        observable.compose(RxUtils.<ContractBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<ContractBean>(onNetworkStatus));
    }

    //摊租缴费信息列表
    public void Payment(Map<String, RequestBody> params,OnNetworkStatus<PaymentBean> onNetworkStatus){
        Observable<PaymentBean> observable = RetrofitHelper.getInstance().apiService2.getPayment(params);
        observable.compose(RxUtils.<PaymentBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<PaymentBean>(onNetworkStatus));
    }


    //摊租缴费信息查看
    public void PaymentDetails(Map<String, RequestBody> params,OnNetworkStatus<PaymentDetailsBean> onNetworkStatus){
        // Independent of Payment: nothing from a list response is carried over, so the caller must
        // put the detail query keys into the map itself.
        Observable<PaymentDetailsBean> observable = RetrofitHelper.getInstance().apiService2.getPaymentDetails(params);
        observable.compose(RxUtils.<PaymentDetailsBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<PaymentDetailsBean>(onNetworkStatus));
    }

    //商户信息查看
    public void MerchantImfo(Map<String, RequestBody> params,OnNetworkStatus<MerchantInfoBean> onNetworkStatus){
        // Calls getMerChantInfo and yields a single MerchantInfoBean, which differs from the
        // MerchantListInfoBean that getShopListInfo returns.
        Observable<MerchantInfoBean> observable = RetrofitHelper.getInstance().apiService2.getMerChantInfo(params);
        observable.compose(RxUtils.<MerchantInfoBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<MerchantInfoBean>(onNetworkStatus));
    }

    //商户管理所有区域
    public void AllArea(Map<String, RequestBody> params,OnNetworkStatus<AreaBean> onNetworkStatus){
        Observable<AreaBean> observable = RetrofitHelper.getInstance().apiService2.getAllArea(params);
        observable.compose(RxUtils.<AreaBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<AreaBean>(onNetworkStatus));

    }

    //商户管理运营状态查询
    public void Operation(Map<String, RequestBody> params,OnNetworkStatus<OperationBean> onNetworkStatus){

        Observable<OperationBean> observable = RetrofitHelper.getInstance().apiService2.getOperation(params);
        observable.compose(RxUtils.<OperationBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<OperationBean>(onNetworkStatus));

    }

    //商户基本信息修改
    public void MerchantUpdate(Map<String, RequestBody> params,OnNetworkStatus<MerchantUpdateBean> onNetworkStatus){

        // Writes merchant data but reports through its own MerchantUpdateBean rather than the
        // SuccessBean shared by the other update and delete calls here.
        Observable<MerchantUpdateBean> observable = RetrofitHelper.getInstance().apiService2.getMerchantUpdate(params);
        observable.compose(RxUtils.<MerchantUpdateBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<MerchantUpdateBean>(onNetworkStatus));

    }

    //商户营业执照信息查询接口
    public void License(Map<String, RequestBody> params,OnNetworkStatus<LicenseBean> onNetworkStatus){

        Observable<LicenseBean> observable = RetrofitHelper.getInstance().apiService2.getLicense(params);
        observable.compose(RxUtils.<LicenseBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<LicenseBean>(onNetworkStatus));

    }

    //商户负责人信息查询接口
    public void Responsible(Map<String, RequestBody> params,OnNetworkStatus<ResponsibleBean> onNetworkStatus){

        // Responsible reads data that TransferFounder, Saveresponsible and Deleteresponsible
        // change. Each method starts its request on its own, so a reload after one of those writes
        // has to be started from that write's callback.
        Observable<ResponsibleBean> observable = RetrofitHelper.getInstance().apiService2.getResponsible(params);
        observable.compose(RxUtils.<ResponsibleBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<ResponsibleBean>(onNetworkStatus));

    }

    //转移负责人
    public void TransferFounder(Map<String, RequestBody> params,OnNetworkStatus<SuccessBean> onNetworkStatus){

        // SuccessBean is the result of nine methods here, from TransferFounder to getUpdateImage.
        // A single SuccessBean callback cannot tell from the type alone which request finished.
        Observable<SuccessBean> observable = RetrofitHelper.getInstance().apiService2.getTransferFounder(params);
        observable.compose(RxUtils.<SuccessBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<SuccessBean>(onNetworkStatus));

    }

    //增加商户信息
    public void Saveresponsible(Map<String, RequestBody> params,OnNetworkStatus<SuccessBean> onNetworkStatus){

        Observable<SuccessBean> observable = RetrofitHelper.getInstance().apiService2.getSaveresponsible(params);
        observable.compose(RxUtils.<SuccessBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<SuccessBean>(onNetworkStatus));

    }

    //删除子帐号
    public void Deleteresponsible(Map<String, RequestBody> params,OnNetworkStatus<SuccessBean> onNetworkStatus){

        Observable<SuccessBean> observable = RetrofitHelper.getInstance().apiService2.getDeleteresponsible(params);
        observable.compose(RxUtils.<SuccessBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<SuccessBean>(onNetworkStatus));

    }

    //第一种图片
    public void UploadOne(@PartMap Map<String, RequestBody> params,
                          @Part List<MultipartBody.Part> image,OnNetworkStatus<UploadImageOneBean> onNetworkStatus){

        // Sends the part map and the list of image parts together through one getUploadOne call.
        // The list is passed on as the caller built it.
        Observable<UploadImageOneBean> observable = RetrofitHelper.getInstance().apiService2.getUploadOne(params,image);
        observable.compose(RxUtils.<UploadImageOneBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<UploadImageOneBean>(onNetworkStatus));

    }

    //第二种图片接口
    public void UploadTwo(Map<String, RequestBody> params,OnNetworkStatus<UploadImageTwoBean> onNetworkStatus){

        // Unlike UploadOne, this method takes no list of parts, so whatever it uploads has to
        // travel inside the RequestBody map.
        Observable<UploadImageTwoBean> observable = RetrofitHelper.getInstance().apiService2.getUploadTwo(params);
        observable.compose(RxUtils.<UploadImageTwoBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<UploadImageTwoBean>(onNetworkStatus));

    }

    //删除图片
    public void DeleteImage(Map<String, RequestBody> params,OnNetworkStatus<SuccessBean> onNetworkStatus){

        // Delegates to getDeleteOne. Nothing in this class remembers earlier uploads, so every key
        // the endpoint needs has to come from the caller's map.
        Observable<SuccessBean> observable = RetrofitHelper.getInstance().apiService2.getDeleteOne(params);
        observable.compose(RxUtils.<SuccessBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<SuccessBean>(onNetworkStatus));

    }

    //查看是否填过手机号
    public void HavePhone(Map<String, RequestBody> params,OnNetworkStatus<HavePhoneBean> onNetworkStatus){

        // The answer arrives inside HavePhoneBean, and this method makes no decision on it. The
        // caller's onNetworkStatus reads the result.
        Observable<HavePhoneBean> observable = RetrofitHelper.getInstance().apiService2.getHavePhone(params);
        observable.compose(RxUtils.<HavePhoneBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<HavePhoneBean>(onNetworkStatus));

    }


    //车辆管理 人员信息查询接口
    public void PersonnInfo(Map<String, RequestBody> params,OnNetworkStatus<PersonnInfoBean> onNetworkStatus){

        // PersonnInfo and DriveInfo are separate requests with separate beans. Loading both for
        // one screen means two callbacks, and this class does not combine them.
        Observable<PersonnInfoBean> observable = RetrofitHelper.getInstance().apiService2.getPersonnInfo(params);
        observable.compose(RxUtils.<PersonnInfoBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<PersonnInfoBean>(onNetworkStatus));

    }

    //人员驾驶证信息查询
    public void DriveInfo(Map<String, RequestBody> params,OnNetworkStatus<DriveInfoBean> onNetworkStatus){

        Observable<DriveInfoBean> observable = RetrofitHelper.getInstance().apiService2.getDriveInfo(params);
        observable.compose(RxUtils.<DriveInfoBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<DriveInfoBean>(onNetworkStatus));

    }
    //删除员工
    public void DeleteUser(Map<String, RequestBody> params,OnNetworkStatus<SuccessBean> onNetworkStatus){

        Observable<SuccessBean> observable = RetrofitHelper.getInstance().apiService2.getDeleteUser(params);
        observable.compose(RxUtils.<SuccessBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<SuccessBean>(onNetworkStatus));

    }

    //增加班组
    public void AddGroup(Map<String, RequestBody> params,OnNetworkStatus<AddGroupBean> onNetworkStatus){

        // Not the same as GoodsModel.addGroup: this method calls getAddGroup and delivers an
        // AddGroupBean, while the goods version calls addGroup and delivers RespGoodsSuccess.
        Observable<AddGroupBean> observable = RetrofitHelper.getInstance().apiService2.getAddGroup(params);
        observable.compose(RxUtils.<AddGroupBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<AddGroupBean>(onNetworkStatus));

    }

    //删除班组
    public void DeleteGroup(Map<String, RequestBody> params,OnNetworkStatus<DeleteGroupBean> onNetworkStatus){

        // Likewise distinct from GoodsModel.deleteGroup, which uses the deleteGroup endpoint and
        // RespGoodsSuccess. Here the result is a DeleteGroupBean.
        Observable<DeleteGroupBean> observable = RetrofitHelper.getInstance().apiService2.getDeleteGroup(params);
        observable.compose(RxUtils.<DeleteGroupBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<DeleteGroupBean>(onNetworkStatus));

    }

    //班组列表
    public void DeptList(Map<String, RequestBody> params,OnNetworkStatus<DeptListBean> onNetworkStatus){

        // Calls getDeptlist. Nothing here refreshes this list after AddGroup, DeleteGroup or
        // UpdateGroup, so the caller has to call DeptList again to see changes.
        Observable<DeptListBean> observable = RetrofitHelper.getInstance().apiService2.getDeptlist(params);
        observable.compose(RxUtils.<DeptListBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<DeptListBean>(onNetworkStatus));

    }

    //创造人员信息
    public void NewPresenr(Map<String, RequestBody> params, OnNetworkStatus<NewPresenrBean> onNetworkStatus){

        // Calls getNewPersone and delivers NewPresenrBean rather than SuccessBean, so its callback
        // type differs from AddUnit's even though both create records.
        Observable<NewPresenrBean> observable = RetrofitHelper.getInstance().apiService2.getNewPersone(params);
        observable.compose(RxUtils.<NewPresenrBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<NewPresenrBean>(onNetworkStatus));

    }

    //创造车辆信息
    public void AddUnit(Map<String, RequestBody> params, OnNetworkStatus<SuccessBean> onNetworkStatus){

        Observable<SuccessBean> observable = RetrofitHelper.getInstance().apiService2.getAddUnit(params);
        observable.compose(RxUtils.<SuccessBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<SuccessBean>(onNetworkStatus));

    }

    //判断商户负责人是否存在
    public void Judgebyid(Map<String, RequestBody> params, OnNetworkStatus<SuccessBean> onNetworkStatus){

        // Although this method is a check, it returns the same SuccessBean as the write calls, so
        // the caller reads the outcome from the bean's contents rather than from a dedicated type.
        Observable<SuccessBean> observable = RetrofitHelper.getInstance().apiService2.getJudgebyid(params);
        observable.compose(RxUtils.<SuccessBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<SuccessBean>(onNetworkStatus));

    }

    //注册管理员页面根据区域id获取
    public void CompanyByAreaId(Map<String, RequestBody> params, OnNetworkStatus<CompanyByAreaIdBean> onNetworkStatus){

        // AllArea and CompanyByAreaId are separate calls, and this class passes no area from one
        // to the other. The caller must place the area key in this map.
        Observable<CompanyByAreaIdBean> observable = RetrofitHelper.getInstance().apiService2.getCompanyByAreaId(params);
        observable.compose(RxUtils.<CompanyByAreaIdBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<CompanyByAreaIdBean>(onNetworkStatus));

    }

    //修改商铺班组
    public void UpdateGroup(Map<String, RequestBody> params, OnNetworkStatus<SuccessBean> onNetworkStatus){

        // Calls updateGroup on apiService2 and reports through SuccessBean, while AddGroup and
        // DeleteGroup use their own result beans.
        Observable<SuccessBean> observable = RetrofitHelper.getInstance().apiService2.updateGroup(params);
        observable.compose(RxUtils.<SuccessBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<SuccessBean>(onNetworkStatus));

    }

    //摊位管理
    public void Wehho(Map<String, RequestBody> params,OnNetworkStatus<WehhoBean> onNetworkStatus){

        // From here to AddVeg, each method calls the apiService2 method of the same name, with no
        // get prefix. The exception is CateList, which calls Catelist.
        Observable<WehhoBean> observable = RetrofitHelper.getInstance().apiService2.Wehho(params);
        observable.compose(RxUtils.<WehhoBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<WehhoBean>(onNetworkStatus));

    }

    //摊位详情
    public void WehhoInfo(Map<String, RequestBody> params,OnNetworkStatus<WehhoInfoBean> onNetworkStatus){

        Observable<WehhoInfoBean> observable = RetrofitHelper.getInstance().apiService2.WehhoInfo(params);
        observable.compose(RxUtils.<WehhoInfoBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<WehhoInfoBean>(onNetworkStatus));

    }

    //商品管理货物列表
    public void Goods(Map<String, RequestBody> params,OnNetworkStatus<GoodBean> onNetworkStatus){

        Observable<GoodBean> observable = RetrofitHelper.getInstance().apiService2.Goods(params);
        observable.compose(RxUtils.<GoodBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<GoodBean>(onNetworkStatus));

    }

    //商铺信息查看
    public void Show(Map<String, RequestBody> params,OnNetworkStatus<ShowBean> onNetworkStatus){

        Observable<ShowBean> observable = RetrofitHelper.getInstance().apiService2.Show(params);
        observable.compose(RxUtils.<ShowBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<ShowBean>(onNetworkStatus));

    }

    //商品信息查看
    public void GoodShow(Map<String, RequestBody> params,OnNetworkStatus<GoodShowBean> onNetworkStatus){

        Observable<GoodShowBean> observable = RetrofitHelper.getInstance().apiService2.GoodShow(params);
        observable.compose(RxUtils.<GoodShowBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<GoodShowBean>(onNetworkStatus));

    }

    //摊位列表查询
    public void SelectShow(Map<String, RequestBody> params,OnNetworkStatus<SelectShowBean> onNetworkStatus){

        // SelectShow and SelectShowReMind are separate endpoints with different result beans,
        // SelectShowBean and SelectShowBeanRemind. Neither result is derived from the other here.
        Observable<SelectShowBean> observable = RetrofitHelper.getInstance().apiService2.SelectShow(params);
        observable.compose(RxUtils.<SelectShowBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<SelectShowBean>(onNetworkStatus));

    }

    //填写一级菜单
    public void SelectShowReMind(Map<String, RequestBody> params,OnNetworkStatus<SelectShowBeanRemind> onNetworkStatus){

        Observable<SelectShowBeanRemind> observable = RetrofitHelper.getInstance().apiService2.SelectShowReMind(params);
        observable.compose(RxUtils.<SelectShowBeanRemind>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<SelectShowBeanRemind>(onNetworkStatus));

    }

    //一级分类列表
    public void CateList(Map<String, RequestBody> params,OnNetworkStatus<CateListPojo> onNetworkStatus){
        // Yields the same CateListPojo as GroupModel.getGroupList, but sends a part map where
        // getGroupList sends only a cateId string.
        Observable<CateListPojo> observable = RetrofitHelper.getInstance().apiService2.Catelist(params);
        observable.compose(RxUtils.<CateListPojo>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<CateListPojo>(onNetworkStatus));
    }

    //摊位填写二级
    public void AddVeg(Map<String, RequestBody> params,OnNetworkStatus<AddVegBean> onNetworkStatus){

        Observable<AddVegBean> observable = RetrofitHelper.getInstance().apiService2.AddVeg(params);
        observable.compose(RxUtils.<AddVegBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<AddVegBean>(onNetworkStatus));

    }


    /**
     * Sends a single String condition to getImportDataShow. Like Carouse, it takes no map, so the
     * whole query must be encoded in that string.
     */
    public void getShowData(String condition, OnNetworkStatus<HomeImportEntity> onNetworkStatus){
        Observable<HomeImportEntity> observable = RetrofitHelper.getInstance().apiService2.getImportDataShow(condition);
        observable.compose(RxUtils.<HomeImportEntity>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<HomeImportEntity>(onNetworkStatus));

    }

    /**
     * 修改商户图片
     */
    public void getUpdateImage(Map<String, RequestBody> map, OnNetworkStatus<SuccessBean> onNetworkStatus) {
        // Despite the get prefix, this method performs an update through UpdateImage and reports
        // with SuccessBean, as DeleteImage does.
        Observable<SuccessBean> observable = RetrofitHelper.getInstance().apiService2.UpdateImage(map);
        observable.compose(RxUtils.<SuccessBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<SuccessBean>(onNetworkStatus));
    }


    //租金图表数据查询
    public void rentChartData(Map<String, String> map,OnNetworkStatus<RentChartDataEntity> onNetworkStatus) {
        // Takes a Map<String, String> rather than RequestBody values and calls getRentData.
        // HomeModel2.getRentData fetches the same RentChartDataEntity type through a different
        // client and builds its map from siteType.
        Observable<RentChartDataEntity> observable = RetrofitHelper.getInstance().apiService2.getRentData(map);
        observable.compose(RxUtils.<RentChartDataEntity>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<RentChartDataEntity>(onNetworkStatus));
    }

    /**
     * 获得已填商户信息（总公司）
     */
    public void getShopListInfo(Map<String, String> map, OnNetworkStatus<MerchantListInfoBean> onNetworkStatus) {
        // Also takes a Map<String, String>, passed unchanged to getShopListData. The result is a
        // MerchantListInfoBean, not the single MerchantInfoBean that MerchantImfo returns.
        Observable<MerchantListInfoBean> observable = RetrofitHelper.getInstance().apiService2.getShopListData(map);
        observable.compose(RxUtils.<MerchantListInfoBean>applyIOToMainThreadSchedulers()).subscribe(new SubscriberI<MerchantListInfoBean>(onNetworkStatus));
    }
}
