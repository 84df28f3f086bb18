/*
 * Feign client exposing OrgstructApi on ucenter, registered under its own contextId, msOrgClient.
 */
package com.calnelor.ucenter.app.client;

import com.calnelor.ucenter.client.api.OrgstructApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "ucenter", contextId = "msOrgClient", url = "${server.ucenter-host-port}")
public interface MsOrgClient extends OrgstructApi {}
