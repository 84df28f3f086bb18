/*
 * Feign client for AccountApi at the ucenter host, told apart from the sibling ucenter clients by
 * its contextId.
 */
package com.calnelor.ucenter.app.client;

import com.calnelor.ucenter.client.api.AccountApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "ucenter", contextId = "msAccountClient", url = "${server.ucenter-host-port}")
public interface MsAccountClient extends AccountApi {}
