/*
 * Feign client for the bss SecurityApi, bound to the configured bss host and port.
 */
package com.calnelor.ucenter.app.client.bss;

import com.calnelor.bss.client.api.SecurityApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "bss", contextId = "msBssSecurityClient", url = "${server.bss-host-port}")
public interface MsBssSecurityClient extends SecurityApi {}
