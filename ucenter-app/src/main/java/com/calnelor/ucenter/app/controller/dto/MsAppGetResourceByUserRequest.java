package com.calnelor.ucenter.app.controller.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * JSON request body carrying only an appId. Unknown JSON properties are ignored when reading it,
 * and a null appId is left out when writing it.
 */
@ApiModel(description = "根据用户信息查询资源码请求对象")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MsAppGetResourceByUserRequest {
    @JsonProperty("appId")
    private Integer appId;

    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }
}
