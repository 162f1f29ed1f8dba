package com.template.bean;

/**
 * One exhibitor of a country pavilion: the same fields as any exhibitor, so the exhibitor adapter
 * and detail serve both.
 */
public class CountryPavilionBean extends ExhibitorBean {
}
