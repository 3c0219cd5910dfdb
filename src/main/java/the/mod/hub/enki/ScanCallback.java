package the.mod.hub.enki;

class ScanCallback {
}
