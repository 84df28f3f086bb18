/*
 * Feign client for CompanyApplyApi on the bss service, registered under its own contextId.
 */
package com.calnelor.ucenter.app.client.bss;

import com.calnelor.bss.client.api.CompanyApplyApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "bss", contextId = "msCompanyApplyClient", url = "${server.bss-host-port}")
public interface MsCompanyApplyClient extends CompanyApplyApi {}
