/*
 * Feign client for the ucenter SecurityApi; the bss SecurityApi has a separate client of its own.
 */
package com.calnelor.ucenter.app.client;

import com.calnelor.ucenter.client.api.SecurityApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "ucenter", contextId = "msUCenterSecurityClient", url = "${server.ucenter-host-port}")
public interface MsUCenterSecurityClient extends SecurityApi {}
