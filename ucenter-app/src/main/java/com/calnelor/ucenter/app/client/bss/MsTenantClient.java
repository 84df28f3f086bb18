/*
 * Feign client for TenantApi on bss, through which TenantBusiness sends its tenant calls.
 */
package com.calnelor.ucenter.app.client.bss;

import com.calnelor.bss.client.api.TenantApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "bss", contextId = "msTenantClient", url = "${server.bss-host-port}")
public interface MsTenantClient extends TenantApi {}
