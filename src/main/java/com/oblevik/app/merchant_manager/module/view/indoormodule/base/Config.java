/*
 * Collects shared string keys, date-format patterns, request and result codes, and payment-type
 * codes as constants.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.base;

public class Config {
    public static final String VERIFYPHONENUM = "phoneNum";
    public static final String DIRECTION = "direction";
    public static final String DETECTIONNUM = "detectionNum";
    public static final String FINISHCONTRACT = "finishContract";
    public static final String ACTIVITYID = "activityId";
    //    定义操作时间格式
    public static final String DATE_FORMATE = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMATE2 = "yyyy-MM-dd";
    public static final String DATE_FORMATE_DIAN = "yyyy.MM.dd";
    public static final String BANKUSERID = "bankuserid";


    /**
     * 查询的request_code/result_code
     */
    public static final int SEARCH_REQUEST_CODE = 2001;
    /**
     * Together with SEARCH_REQUEST_CODE (2001) and SELECT_ADDRESS_RESULT (2003), this gives three
     * distinct values that a result handler can switch on.
     */
    public static final int SEARCH_RESULT_CODE = 2002;
    public static final int SELECT_ADDRESS_RESULT = 2003;

    public static final String CITY = "city";
    public static final String PROVINCE = "province";

    public static final String DETAIL_ADDRESS = "deatail_address";


    public static final String ZXING_BUNDLE = "zxing_bundle";
    public static final String CODEPATH = "codePath";

    /**
     * 线下支付
     */
    public static final String IN_DOOR = "0";
    /**
     * 线上支付
     */
    public static final String OUT_DOOR = "1";

    /**
     * Holds "1", the same value as OUT_DOOR, so the two codes can only be told apart by which
     * field a value is compared against.
     */
    public static final String WECHAT_PAY = "1";

    /**
     * This is null rather than a code, so compare against it with == or Objects.equals, never by
     * calling ALL_PAY.equals.
     */
    public static final String ALL_PAY = null;

    public static final String ALI_PAY = "2";

    //图片选择请求码
    public static final int TYPE_PICTURE = 1007;


}
