/*
 * Feign client for ResourcesetApi, one of the many ucenter clients kept apart by contextId.
 */
package com.calnelor.ucenter.app.client;

import com.calnelor.ucenter.client.api.ResourcesetApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "ucenter", contextId = "msResourcesetClient", url = "${server.ucenter-host-port}")
public interface MsResourcesetClient extends ResourcesetApi {}
