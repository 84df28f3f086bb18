// Stand-in for the device service's contract.
package com.calnelor.micro.tax.device.contract.model;

import lombok.Data;

@Data
public class QueryDeviceRequest {
    private DeviceQueryInfo queryInfo;

    public QueryDeviceRequest queryInfo(DeviceQueryInfo queryInfo) {
        this.queryInfo = queryInfo;
        return this;
    }
}
