package model;

import java.util.LinkedHashMap;

/**
 * The headers of one request made through ECCHttpUtils, by name.
 */
public class HttpHeaders extends LinkedHashMap<String, String> {
}
