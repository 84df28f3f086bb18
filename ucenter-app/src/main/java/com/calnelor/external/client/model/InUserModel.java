/*
 * Record holding a single name string.
 */
package com.calnelor.external.client.model;

import lombok.Data;

@Data
public class InUserModel {
    private String name;
}
