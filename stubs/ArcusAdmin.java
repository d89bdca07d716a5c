// Stand-in for the Arcus admin of the Arcus cache cloud, not the real one: ZooKeeper's own server,
// from the project's classpath, on 127.0.0.1, holding the znodes that the Arcus client reads.
// Run with Java's single-file launch: java -cp <classpath> stubs/ArcusAdmin.java PORT SERVICE_CODE
// HOST:PORT-NAME... It stays up until it is stopped.
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import org.apache.zookeeper.CreateMode;
import org.apache.zookeeper.Watcher;
import org.apache.zookeeper.ZooDefs;
import org.apache.zookeeper.ZooKeeper;
import org.apache.zookeeper.server.ServerCnxnFactory;
import org.apache.zookeeper.server.ZooKeeperServer;

public class ArcusAdmin {

	public static void main(String[] args) throws Exception {
		int port = Integer.parseInt(args[0]);
		String serviceCode = args[1];
		File dataDir = Files.createTempDirectory("arcus-admin").toFile();
		ServerCnxnFactory factory = ServerCnxnFactory.createFactory(new InetSocketAddress("127.0.0.1", port), 100);
		factory.startup(new ZooKeeperServer(dataDir, dataDir, 2000));

		CountDownLatch connected = new CountDownLatch(1);
		ZooKeeper zk = new ZooKeeper("127.0.0.1:" + port, 10000, event -> {
			if (event.getState() == Watcher.Event.KeeperState.SyncConnected) {
				connected.countDown();
			}
		});
		connected.await();
		String cacheList = "/arcus/cache_list/" + serviceCode;
		for (String path : new String[] {"/arcus", "/arcus/cache_list", cacheList, "/arcus/client_list", "/arcus/client_list/" + serviceCode}) {
			zk.create(path, new byte[0], ZooDefs.Ids.OPEN_ACL_UNSAFE, CreateMode.PERSISTENT);
		}
		// Each cache node is named <host>:<port>-<name>, as the client parses it.
		for (int i = 2; i < args.length; i++) {
			zk.create(cacheList + "/" + args[i], new byte[0], ZooDefs.Ids.OPEN_ACL_UNSAFE, CreateMode.PERSISTENT);
		}
		zk.close();
		System.out.println("arcus admin stand-in ready");
		Thread.currentThread().join();
	}
}
