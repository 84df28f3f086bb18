/*
 * Feign client for UserApi, one of the ucenter clients, each of which differs only by contextId.
 */
package com.calnelor.ucenter.app.client;

import com.calnelor.ucenter.client.api.UserApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "ucenter", contextId = "msUserClient", url = "${server.ucenter-host-port}")
public interface MsUserClient extends UserApi {}
