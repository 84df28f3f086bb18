/*
 * Feign proxy inheriting the DeviceApi contract's request mappings, sent to the host in
 * server.device-host-port.
 */
package com.calnelor.ucenter.app.client.device;

import com.calnelor.micro.tax.device.contract.client.DeviceApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "device", url = "${server.device-host-port}")
public interface DeviceApiClient extends DeviceApi {

}
