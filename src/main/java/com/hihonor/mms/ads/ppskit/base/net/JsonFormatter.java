/*
 * Pretty-prints a JSON string for reading. It first turns backslash escapes into the characters
 * they stand for. It then walks the result one character at a time, breaking lines after opening
 * brackets and commas and before closing brackets, with one tab per nesting level. Null or empty
 * input gives an empty string.
 */
package com.hihonor.mms.ads.ppskit.base.net;

import android.text.TextUtils;

public class JsonFormatter {
    /**
     * A zero or negative indent appends nothing, because the loop body never runs.
     */
    private static void appendIndent(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }

    public static String format(String json) {
        if (TextUtils.isEmpty(json)) {
            return "";
        }

        json = unescape(json);
        StringBuilder result = new StringBuilder();

        int length = json.length();
        // number counts the open brackets and sets the indent depth; key starts as 0, so the first
        // character has no real predecessor in temp.
        int number = 0;
        char key = 0;

        // For {"a":1,"b":[2]} the lines are "{", tab "a":1,, tab "b":[, two tabs 2, tab ], then
        // "}".
        for (int i = 0; i < length; i++) {
            char temp = key;
            key = json.charAt(i);

            switch (key) {
                case '{':
                case '[':
                    result.append(key).append('\n');
                    appendIndent(result, ++number);
                    break;
                case ',':
                    result.append(key);
                    // A comma that directly follows a backslash in the unescaped text stays on the
                    // same line.
                    if (temp != '\\') {
                        result.append('\n');
                        appendIndent(result, number);
                    }
                    break;
                case '}':
                case ']':
                    result.append('\n');
                    appendIndent(result, --number);
                    result.append(key);
                    break;
                default:
                    result.append(key);
                    break;
            }
        }

        return result.toString();
    }

    /**
     * Maps one hex digit of either case to 0–15, for example 'b' gives 'b' - 'a' + 10 = 11; any
     * other character throws IllegalArgumentException.
     */
    private static int hexValue(char code) {
        int result;
        switch (code) {
            case '0':
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9': {
                result = code - '0';
            }
            break;
            case 'A':
            case 'B':
            case 'C':
            case 'D':
            case 'E':
            case 'F': {
                result = code - 'A' + 10;
            }
            break;
            case 'a':
            case 'b':
            case 'c':
            case 'd':
            case 'e':
            case 'f': {
                result = code - 'a' + 10;
            }
            break;
            default:
                throw new IllegalArgumentException("Malformed \\uxxxx encoding.");
        }
        return result;
    }

    private static String unescape(String str) {
        int count = str.length();
        StringBuilder b = new StringBuilder(count);

        for (int i = 0; i < count; ++i) {
            char key = str.charAt(i);

            if (key == '\\') {
                key = str.charAt(i + 1);
                if (key == 'u') {
                    key = 0;
                    for (int j = 0; j < 4; j++) {
                        key = (char) ((key << 4) + hexValue(str.charAt(i + 2)));
                        ++i;
                    }
                    b.append(key);
                } else {
                    if (key == 't') {
                        key = '\t';
                    } else if (key == 'r') {
                        key = '\r';
                    } else if (key == 'n') {
                        key = '\n';
                    } else if (key == 'f') {
                        key = '\f';
                    }
                    b.append(key);
                }
                // Skips the character after the backslash, which has already been consumed.
                ++i;
            } else {
                b.append(key);
            }
        }
        return b.toString();
    }
}
