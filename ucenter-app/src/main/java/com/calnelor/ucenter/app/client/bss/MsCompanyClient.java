/*
 * Feign client for CompanyApi; its base URL comes from server.bss-host-port.
 */
package com.calnelor.ucenter.app.client.bss;

import com.calnelor.bss.client.api.CompanyApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "bss", contextId = "msCompanyClient", url = "${server.bss-host-port}")
public interface MsCompanyClient extends CompanyApi {}
