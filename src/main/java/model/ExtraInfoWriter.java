package model;

import java.util.LinkedHashMap;

/**
 * The headers of one request made through ECCHttpUtils, by name.
 */
public class ExtraInfoWriter extends LinkedHashMap<String, String> {
}
