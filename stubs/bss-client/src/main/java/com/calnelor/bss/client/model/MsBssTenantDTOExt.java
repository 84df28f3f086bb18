// Stand-in for the bss service's client contract.
package com.calnelor.bss.client.model;

public class MsBssTenantDTOExt extends MsBssTenantDTO {
}
