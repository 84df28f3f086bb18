/*
 * Feign client for RoleResourcesetApi; its contextId keeps its bean separate from the other
 * ucenter clients.
 */
package com.calnelor.ucenter.app.client;

import com.calnelor.ucenter.client.api.RoleResourcesetApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "ucenter", contextId = "msRoleResourcesetClient", url = "${server.ucenter-host-port}")
public interface MsRoleResourcesetClient extends RoleResourcesetApi {}
