/*
 * Stand-in for BaseResponse of the AMap track SDK (a remote track service, not served): the type
 * of an upload's answer.
 */
package com.amap.api.track.query.model;

public class BaseResponse {
}
