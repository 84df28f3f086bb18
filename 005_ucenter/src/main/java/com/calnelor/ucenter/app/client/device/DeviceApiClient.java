package com.calnelor.ucenter.app.client.device;

import com.calnelor.micro.tax.device.contract.client.DeviceApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "http://203.0.113.10:8084")
public interface DeviceApiClient extends DeviceApi {

}
