/*
 * Turns a request failure into an ErrorBody holding a message and a numeric code in its data
 * field. HTTP statuses 502, 500 and 4040 get fixed bodies. Any other HTTP status is parsed as a
 * JSON error body, and that parsed body is returned if it is not null. Connection failures map to
 * codes -200 to -203 by exception type. Any other case falls back to a generic -1 body.
 */
package com.oblevik.app.merchant_manager.net.error;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public class ErrorHandler {

    public static ErrorBody handle (Throwable e){

        if(e instanceof  HttpException){
            if(((HttpException) e).code()==502){
                ErrorBody errorBody  = new ErrorBody();
                errorBody.setMsg("服务器连接异常");
                errorBody.setData(502);
                return errorBody;
            }else if(((HttpException) e).code()==500){
                ErrorBody errorBody  = new ErrorBody();
                errorBody.setMsg("服务器异常");
                errorBody.setData(500);
                return errorBody;
            }else if(((HttpException) e).code()==4040){
                ErrorBody errorBody  = new ErrorBody();
                errorBody.setData(4040);
                return errorBody;
            }else{
                try {
                    // Reads the raw error body as a string and parses it with Gson. An empty body
                    // yields null, so it skips to the checks below.
                    ErrorBody parsed = new Gson().fromJson(((HttpException) e).response().errorBody().string(),ErrorBody.class);
                    if (parsed != null) {
                        return parsed;
                    }
                } catch (IOException | JsonParseException e1) {
                    e1.printStackTrace();
                }
            }

        }
        if(e instanceof ConnectException){
            ErrorBody  errorBody  = new ErrorBody();
            errorBody.setMsg("请连接网络");
            errorBody.setData(-200);
            return errorBody;
        }else if(e instanceof  NoRouteToHostException){
            ErrorBody  errorBody  = new ErrorBody();
            errorBody.setMsg("服务器连接异常");
            errorBody.setData(-201);
            return errorBody;
        }else if(e instanceof  TimeoutException){
            ErrorBody  errorBody  = new ErrorBody();
            errorBody.setMsg("连接超时，请稍后再试");
            errorBody.setData(-202);
            return errorBody;
        }else if(e instanceof  SocketTimeoutException){
            ErrorBody  errorBody  = new ErrorBody();
            errorBody.setMsg("网络连接超时，请稍后再试");
            errorBody.setData(-203);
            return errorBody;
        }else{
            // Also reached by an HttpException whose body could not be parsed, since it matches
            // none of the connection types above.
            e.printStackTrace();
            ErrorBody  errorBody  = new ErrorBody();
            errorBody.setMsg("网络连接失败");
            errorBody.setData(-1);
            return errorBody;
        }
    }
}
