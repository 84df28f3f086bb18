/*
 * User lookup criteria: name, code, phone and email address, each held as a string.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class GetUserDetailsByDefitionsRequest {
    private String userName;
    private String userCode;
    private String userPhone;
    private String userEmailAddr;
}
