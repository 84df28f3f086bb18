/*
 * Feign client for TenantRelCompanyApi, which shares the name "bss" and is told apart by its
 * contextId.
 */
package com.calnelor.ucenter.app.client.bss;

import com.calnelor.bss.client.api.TenantRelCompanyApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "bss", contextId = "msTenantRelCompanyClient", url = "${server.bss-host-port}")
public interface MsTenantRelCompanyClient extends TenantRelCompanyApi {}
