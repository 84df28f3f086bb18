/*
 * Body posted to the company application route: company name, tax number, account, password, and
 * the message id and code sent to that account beforehand.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class CompanyApplySaveInfoRequest {
    private String companyName;
    private String taxNum;
    private String accountNum;
    private String password;
    private String msgId;
    private String validCode;
}
