/*
 * Feign client for SmsValidCodeApi; calls go to the ucenter host, with the base URL set from
 * configuration.
 */
package com.calnelor.ucenter.app.client;

import com.calnelor.ucenter.client.api.SmsValidCodeApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "ucenter", contextId = "msSmsValidCodeClient", url = "${server.ucenter-host-port}")
public interface MsSmsValidCodeClient extends SmsValidCodeApi {}
