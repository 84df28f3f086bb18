// Stand-in for the device service's contract.
package com.calnelor.micro.tax.device.contract.client;

import com.calnelor.micro.tax.device.contract.model.QueryDeviceRequest;
import com.calnelor.micro.tax.device.contract.model.QueryDeviceResponse;
import com.calnelor.micro.tax.device.contract.model.QueryTerminalRequest;
import com.calnelor.micro.tax.device.contract.model.QueryTerminalResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Api(value = "device", description = "the device API")
public interface DeviceApi {
    @ApiOperation(value = "查询设备", notes = "", response = QueryDeviceResponse.class, tags={ "device", })
    @RequestMapping(value = "/device/query",
        produces = { "application/json" },
         method = RequestMethod.POST)
    QueryDeviceResponse deviceQueryPost(@ApiParam(value = "request" ,required=true )  @RequestBody QueryDeviceRequest request);

    @ApiOperation(value = "查询开票终端", notes = "", response = QueryTerminalResponse.class, tags={ "device", })
    @RequestMapping(value = "/device/terminal/query",
        produces = { "application/json" },
         method = RequestMethod.POST)
    QueryTerminalResponse deviceTerminalQueryPost(@ApiParam(value = "request" ,required=true )  @RequestBody QueryTerminalRequest request);
}
