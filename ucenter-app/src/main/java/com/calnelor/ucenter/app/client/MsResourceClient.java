/*
 * Feign client for ResourceApi, sending its calls to the configured ucenter host and port.
 */
package com.calnelor.ucenter.app.client;

import com.calnelor.ucenter.client.api.ResourceApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "ucenter", contextId = "msResourceClient", url = "${server.ucenter-host-port}")
public interface MsResourceClient extends ResourceApi {}
