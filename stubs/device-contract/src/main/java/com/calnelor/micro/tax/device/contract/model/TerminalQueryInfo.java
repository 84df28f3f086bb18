// Stand-in for the device service's contract.
package com.calnelor.micro.tax.device.contract.model;

import lombok.Data;

@Data
public class TerminalQueryInfo {
    private CompanyInfo companyInfo;
}
