/*
 * Feign client for RoleUserRelApi, registered under the contextId msRoleUserRelClient against the
 * ucenter host.
 */
package com.calnelor.ucenter.app.client;

import com.calnelor.ucenter.client.api.RoleUserRelApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "ucenter", contextId = "msRoleUserRelClient", url = "${server.ucenter-host-port}")
public interface MsRoleUserRelClient extends RoleUserRelApi {}
