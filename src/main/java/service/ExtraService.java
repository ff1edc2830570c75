package service;

/** Single bound in ExtraModule; no code calls a member on it. */
public final class ExtraService {
}
