/*
 * Feign client for the ucenter-side UserGroupApi, which is the interface UserGroupBusiness calls
 * through.
 */
package com.calnelor.ucenter.app.client;

import com.calnelor.ucenter.client.api.UserGroupApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "ucenter", contextId = "msUserGroupClient", url = "${server.ucenter-host-port}")
public interface MsUserGroupClient extends UserGroupApi {}
