package com.template.demo;

/**
 * The "next button" template: the same screen as ButtonActivity.
 */
public class FirstActivity extends ButtonActivity {
}
