/*
 * Appends a fixed salt to the input, hashes its UTF-8 bytes with MD5 and returns 32 lowercase hex
 * characters, or an empty string if MD5 or UTF-8 is unavailable.
 */
package com.oblevik.app.merchant_manager.utils.security;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Security {

	/**
	 * 加盐后用md5加密，返回十六进制字符串，出错时返回空字符串
	 */
	public static String getMD5(String source) {
		try {
			String ENCODING = "UTF-8";
			String salt = "YOUR_SALT";

			source += salt;

			// 声明加密后的信息
			byte[] secretBytes = null;

			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.update(source.getBytes(ENCODING));
			secretBytes = md5.digest();

			StringBuffer buf = new StringBuffer();
			// 0xFF & widens each signed byte to 0–255, so -1 becomes 255 and prints as "ff";
			// values under 16 get a leading 0, so 10 gives "0a".
			for (int i = 0; i < secretBytes.length; i++) {
				// 利用0xff位与下，获取加密后的值的最后两位，如果是长度为1，说明这个byte长度为1，因此
				// 前面补一个“0”后再拼接
				if (Integer.toHexString(0xFF & secretBytes[i]).length() == 1) {
					buf.append("0").append(Integer.toHexString(0xFF & secretBytes[i]));
				} else {
					buf.append(Integer.toHexString(0xFF & secretBytes[i]));
				}
			}
			return buf.toString();

		} catch (NoSuchAlgorithmException e) {
			return "";
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}
}
