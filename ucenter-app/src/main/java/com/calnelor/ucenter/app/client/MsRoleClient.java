/*
 * Feign client for RoleApi at the host given by server.ucenter-host-port.
 */
package com.calnelor.ucenter.app.client;

import com.calnelor.ucenter.client.api.RoleApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "ucenter", contextId = "msRoleClient", url = "${server.ucenter-host-port}")
public interface MsRoleClient extends RoleApi {}
