package the.mod.hub.enki;

class HomeRefreshTask {
}
