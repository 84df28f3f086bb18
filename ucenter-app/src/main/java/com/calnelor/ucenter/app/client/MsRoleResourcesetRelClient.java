/*
 * Feign client for RoleResourcesetRelApi, which inherits its routes from that interface and is
 * bound to the configured ucenter host.
 */
package com.calnelor.ucenter.app.client;

import com.calnelor.ucenter.client.api.RoleResourcesetRelApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "ucenter", contextId = "msRoleResourcesetRelClient", url = "${server.ucenter-host-port}")
public interface MsRoleResourcesetRelClient extends RoleResourcesetRelApi {}
