package com.base.app.chartlibrary;

import java.math.BigDecimal;

public class Utils
{
/**提供精确的乘法运算
 * @param v1 被乘数
 * @param v2 乘数
 * @return 两个参数的积
 */
public static float multiply(float v1, float v2) {
	return (new BigDecimal(v1+"")).multiply(new BigDecimal(v2+"")).floatValue();
}
/**
 * 提供（相对）精确的除法运算，当发生除不尽的情况时，精确到小数点以后2位，以后的数字四舍五入。
* @param v1 被除数
* @param v2 除数
* @return 两个参数的商
*/
public static float divide(float v1, float v2) {
	return divide(v1, v2, 2,BigDecimal.ROUND_HALF_UP);
}
/**
 * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
* 定精度，以后的数字按roundingMode舍入。
* @param v1
* 被除数
* @param v2
* 除数
* @param scale
* 表示需要精确到小数点以后几位。
* @return 两个参数的商
*/
public static float divide(float v1, float v2, int scale, int roundingMode) {


	BigDecimal b1 = new BigDecimal(v1+"");
	BigDecimal b2 = new BigDecimal(v2+"");
	return b1.divide(b2, scale, roundingMode).floatValue();
}
}
