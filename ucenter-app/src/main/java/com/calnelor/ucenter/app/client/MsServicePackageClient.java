/*
 * Feign client for the bss ServicePackageApi, aimed at the server.bss-host-port address rather
 * than ucenter.
 */
package com.calnelor.ucenter.app.client;

import com.calnelor.bss.client.api.ServicePackageApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "bss", contextId = "msServicePackageClient", url = "${server.bss-host-port}")
public interface MsServicePackageClient extends ServicePackageApi {}
