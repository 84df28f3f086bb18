/*
 * Lombok data holder for business authority values: an extension attribute, an invoice type,
 * printing equipment and a ticket opening terminal.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class BusinessAuthorityModel {
    private String businessExtensionAttribute;
    private String invoiceType;
    private String printingEquipment;
    private String ticketOpeningTerminal;
}
