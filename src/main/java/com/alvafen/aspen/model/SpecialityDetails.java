/*
 * Holds one speciality as an id and a ps_name, both Strings, and is Serializable.
 */
package com.alvafen.aspen.model;

import java.io.Serializable;

public class SpecialityDetails implements Serializable {
    public String id;
    public String ps_name;
}
