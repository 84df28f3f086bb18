/*
 * Feign client for OrgUserRelApi; it shares the name "ucenter" and needs a distinct contextId.
 */
package com.calnelor.ucenter.app.client;

import com.calnelor.ucenter.client.api.OrgUserRelApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "ucenter", contextId = "msOrgUserRelClient", url = "${server.ucenter-host-port}")
public interface MsOrgUserRelClient extends OrgUserRelApi {}
