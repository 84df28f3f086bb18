package com.calnelor.ucenter.app.business.device;

import lombok.Data;

/**
 * 开票终端, as the business authority lists it.
 */
@Data
public class TerminalDTO {
    private Long id;
    private String terminalNoAndTerminalName;
    private String terminalName;
}
