/*
 * Reads an update-check reply from a stream into a string, parses it into UpData with Gson and
 * flattens the fields the updater needs into a string map. parseToMap sets message to "0" when the
 * server's message equals the fixed up-to-date text and to "1" otherwise, adding loadUrl and a
 * fixed fileName only in the "1" case. downFlag and length are put in every case.
 */
package com.oblevik.app.merchant_manager.utils.version;

import android.util.Log;

import com.google.gson.Gson;
import com.oblevik.app.merchant_manager.module.bean.UpData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONObject;

public class ParseStreamService  {
    //解析返回值，返回一个Map集合
    public HashMap<String,String> parseToMap(InputStream is) throws Exception {
        HashMap<String,String> hashMap= new HashMap<String,String>();
        String json=inputStreamString(is);
        // Building the JSONObject for this log line throws on text that isn't valid JSON, so such
        // input fails before Gson runs.
        Log.d("更新","版本更新json="+new JSONObject(json));
        UpData upData=new Gson().fromJson(json,UpData.class);
        if ("当前已是最新版本".equals(upData.getData().getMessage())){
            hashMap.put("message","0");
        }else {
            hashMap.put("message","1");
            hashMap.put("loadUrl",upData.getData().getUrl());
            hashMap.put("fileName","RoadInspection");
        }
        hashMap.put("downFlag", upData.getData().getDownFlag()+"");
        hashMap.put("length", upData.getData().getSize()+"");
        return hashMap;
    }

    public static String inputStreamString(InputStream inputStream) throws IOException{
        ByteArrayOutputStream baos=new ByteArrayOutputStream();
        int len=-1;
        // Copies one byte at a time until read returns -1, then closes the stream; toString
        // decodes with the platform default charset.
        while ((len=inputStream.read())!=-1){
            baos.write(len);
        }
        inputStream.close();
        return baos.toString();
    }




}
