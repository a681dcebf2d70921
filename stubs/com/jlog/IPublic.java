// Stand-in for the logging library's marker interface (kept public through obfuscation).
package com.jlog;

public interface IPublic {
}
