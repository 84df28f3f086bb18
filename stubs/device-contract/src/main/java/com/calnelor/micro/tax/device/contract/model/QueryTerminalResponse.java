// Stand-in for the device service's contract.
package com.calnelor.micro.tax.device.contract.model;

import java.util.List;

import lombok.Data;

@Data
public class QueryTerminalResponse {
    private List<TerminalInfo> terminals;
}
