package com.mc.resources;

public final class R {
}
