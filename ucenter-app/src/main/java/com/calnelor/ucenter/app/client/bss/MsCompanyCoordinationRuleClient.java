/*
 * Feign client for CompanyCoordinationRuleApi on bss; its contextId keeps it separate from the
 * other bss clients.
 */
package com.calnelor.ucenter.app.client.bss;

import com.calnelor.bss.client.api.CompanyCoordinationRuleApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "bss", contextId = "msCompanyCoordinationRuleClient", url = "${server.bss-host-port}")
public interface MsCompanyCoordinationRuleClient extends CompanyCoordinationRuleApi {}
