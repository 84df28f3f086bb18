/*
 * Feign client for MenuApi; its base URL comes from the server.ucenter-host-port property.
 */
package com.calnelor.ucenter.app.client;

import com.calnelor.ucenter.client.api.MenuApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "ucenter", contextId = "msMenuClient", url = "${server.ucenter-host-port}")
public interface MsMenuClient extends MenuApi {}
